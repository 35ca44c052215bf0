/*
 * Java-callable pieces of kotlin.Result. Java code keeps a result as its raw value (the value
 * itself, or a kotlin.Result.Failure made by kotlin.ResultKt.createFailure); the real members
 * that box it or read it (Result.box-impl, Result.exceptionOrNull) have mangled names or are
 * inline, so Java callers reach them through here.
 */
package unnamed

object ResultBox {
    private val boxImpl = Result::class.java.getMethod("box-impl", Any::class.java)

    /** Boxes a raw result (value or Failure) into a kotlin.Result, as Result.box-impl does. */
    @JvmStatic
    fun box(raw: Any?): Any = boxImpl.invoke(null, raw)!!

    /** The failure's exception, or null when the raw result is a value. */
    @JvmStatic
    fun exceptionOrNull(raw: Any?): Throwable? = (box(raw) as Result<*>).exceptionOrNull()

    /** Rethrows the failure's exception; a value passes. For Kotlin callers, to whom the real
     *  kotlin.ResultKt.throwOnFailure is internal (Java calls that one directly). */
    @JvmStatic
    fun throwOnFailure(raw: Any?) {
        (box(raw) as Result<*>).getOrThrow()
    }
}
