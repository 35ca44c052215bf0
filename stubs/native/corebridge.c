/*
 * Stand-in for libcalnolio's core-bridge natives (CalnolioCoreBridge): each native hands its
 * arguments to the Java stand-in com.calnolio.stub.CoreBridgeStandIn, and a failure there is
 * thrown on as unnamed.CoreBridgeException with the same message.
 */
#include <jni.h>

#define STANDIN "com/calnolio/stub/CoreBridgeStandIn"

static jclass standin(JNIEnv *env) {
    return (*env)->FindClass(env, STANDIN);
}

/* Turns a pending stand-in exception into CoreBridgeException(message). */
static void rethrow(JNIEnv *env) {
    jthrowable t = (*env)->ExceptionOccurred(env);
    if (!t) return;
    (*env)->ExceptionClear(env);
    jclass tc = (*env)->GetObjectClass(env, t);
    jmethodID msg = (*env)->GetMethodID(env, tc, "getMessage", "()Ljava/lang/String;");
    jstring m = (jstring) (*env)->CallObjectMethod(env, t, msg);
    if ((*env)->ExceptionCheck(env) || !m) {
        (*env)->ExceptionClear(env);
        jmethodID ts = (*env)->GetMethodID(env, tc, "toString", "()Ljava/lang/String;");
        m = (jstring) (*env)->CallObjectMethod(env, t, ts);
    }
    jclass ex = (*env)->FindClass(env, "unnamed/CoreBridgeException");
    if (!ex) {
        (*env)->ExceptionClear(env);
        (*env)->Throw(env, t);
        return;
    }
    const char *cm = m ? (*env)->GetStringUTFChars(env, m, NULL) : "core bridge failure";
    (*env)->ThrowNew(env, ex, cm);
    if (m) (*env)->ReleaseStringUTFChars(env, m, cm);
}

JNIEXPORT jstring JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeFetchProfile(
        JNIEnv *env, jobject self, jint id, jstring url, jboolean remote, jstring source, jstring proxy,
        jstring ua, jstring encrypted) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "fetchProfile",
            "(ILjava/lang/String;ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring r = (jstring) (*env)->CallStaticObjectMethod(env, c, m, id, url, remote, source, proxy, ua, encrypted);
    rethrow(env);
    return r;
}

JNIEXPORT jboolean JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeValidateConfig(
        JNIEnv *env, jobject self, jstring config, jstring validate, jstring key) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "validateConfig",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Z");
    jboolean r = (*env)->CallStaticBooleanMethod(env, c, m, config, validate, key);
    rethrow(env);
    return r;
}

static jstring context(JNIEnv *env, const char *name, jstring config, jstring ctx, jstring key) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, name,
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring r = (jstring) (*env)->CallStaticObjectMethod(env, c, m, config, ctx, key);
    rethrow(env);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeLoadChainContext(
        JNIEnv *env, jobject self, jstring config, jstring ctx, jstring key) {
    return context(env, "loadChainContext", config, ctx, key);
}

JNIEXPORT jstring JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeLoadRuleContext(
        JNIEnv *env, jobject self, jstring config, jstring ctx, jstring key) {
    return context(env, "loadRuleContext", config, ctx, key);
}

JNIEXPORT void JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeDecryptFile(
        JNIEnv *env, jobject self, jstring in, jstring out, jstring key) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "decryptFile",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, c, m, in, out, key);
    rethrow(env);
}

JNIEXPORT void JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeCancelRequest(
        JNIEnv *env, jobject self, jint id) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "cancelRequest", "(I)V");
    (*env)->CallStaticVoidMethod(env, c, m, id);
    rethrow(env);
}

JNIEXPORT void JNICALL Java_com_calnolio_android_data_bridge_CalnolioCoreBridge_nativeSetSocketProtector(
        JNIEnv *env, jobject self, jstring path) {
    jclass c = standin(env);
    jmethodID m = (*env)->GetStaticMethodID(env, c, "setSocketProtector", "(Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, c, m, path);
    rethrow(env);
}
