/*
 * The Android view that hosts the app's Compose content (in place of ComposeView). The content is
 * composed in a Compose desktop scene (ImageComposeScene) of the view's size, which renders
 * offscreen with Skia. Drawing copies the scene's pixels into the view's canvas, touch events go
 * to the scene as pointer events, and the content gets the Android-only composition locals
 * (context, configuration, view) and the lifecycle, view-model store and saved-state owners. As
 * on Android, Compose's saveable state (rememberSaveable) is kept in the saved-state owner's
 * registry, so it is saved with the activity's state and comes back when the activity is remade.
 */
@file:OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.LayoutDirection as AndroidLayoutDirection
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import androidx.savedstate.read
import androidx.savedstate.savedState
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

class ComposeHostView(context: Context) : ViewGroup(context) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the scene's recomposer and effects on the main looper, as on Android. */
    private val uiDispatcher = object : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: CoroutineContext): Boolean =
            Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            mainHandler.post(block)
        }
    }

    private var content: Function2<Composer, Int, *>? = null
    private var parentContext: CompositionContext? = null
    private var scene: ImageComposeScene? = null
    private var sceneWidth = 0
    private var sceneHeight = 0
    /** The size of the scene's image, the size it was made with. */
    private var imageWidth = 0
    private var imageHeight = 0
    private var pixels: Bitmap? = null
    private var colors = IntArray(0)
    private var pixelsValid = false
    private var framePosted = false
    private var checkPosted = false
    private var writeObserver: ObserverHandle? = null
    private var applyObserver: ObserverHandle? = null
    private val configuration = mutableStateOf(Configuration(context.resources.configuration))
    private var fallbackOwners: HostOwners? = null
    /** The saveable state of the content (made with the first content) and the owner's registry that saves it. */
    private var saveableRegistry: SaveableStateRegistry? = null
    private var savedStateRegistry: SavedStateRegistry? = null

    private val frameCallback = Choreographer.FrameCallback {
        framePosted = false
        val s = scene
        if (s != null && s.hasInvalidations()) {
            renderFrame(s)
            invalidate()
            if (s.hasInvalidations()) scheduleFrame()
        }
    }

    private val checkInvalidations = Runnable {
        checkPosted = false
        // Applies pending global-snapshot writes first (as Android's GlobalSnapshotManager does),
        // so the scene's recomposer sees the states they invalidated.
        Snapshot.sendApplyNotifications()
        if (scene?.hasInvalidations() == true) scheduleFrame()
        // The recomposer resumes on this looper after the notifications; look again once it ran.
        else mainHandler.post(checkAfterApply)
    }

    private val checkAfterApply = Runnable {
        if (scene?.hasInvalidations() == true) scheduleFrame()
    }

    init {
        setWillNotDraw(false)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /** Kept for the callers; the desktop scene composes with its own recomposer. */
    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    /** Composes [content] in the scene; before the view has a size it waits for the first layout. */
    fun setContent(content: Function2<Composer, Int, *>) {
        this.content = content
        val s = scene
        if (s != null) {
            s.setContent(hostContent(content))
            pixelsValid = false
            invalidate()
            scheduleFrame()
        } else {
            ensureScene()
        }
    }

    private fun hostContent(content: Function2<Composer, Int, *>): @Composable () -> Unit {
        val owners = findOwners()
        val registry = saveableRegistry ?: saveableRegistryOf(owners.third)
        return {
            CompositionLocalProvider(
                AndroidLocals.LOCAL_CONTEXT provides context,
                AndroidLocals.LOCAL_CONFIG provides configuration.value,
                AndroidLocals.LOCAL_VIEW provides this@ComposeHostView,
                LocalLifecycleOwner provides owners.first,
                LocalViewModelStoreOwner provides owners.second,
                LocalSavedStateRegistryOwner provides owners.third,
                LocalSaveableStateRegistry provides registry,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Compose's saveable state in the owner's saved-state registry: what the activity saved under
     * [SAVEABLE_KEY] and this view's id is restored, and the registry's values are saved there with
     * the activity's state. As with ComposeView, a second host with the same id keeps its state
     * unsaved.
     */
    private fun saveableRegistryOf(owner: SavedStateRegistryOwner): SaveableStateRegistry {
        val saved = owner.savedStateRegistry
        @Suppress("UNCHECKED_CAST")
        val restored = saved.consumeRestoredStateForKey("$SAVEABLE_KEY:$id")?.read { toMap() } as Map<String, List<Any?>>?
        val registry = SaveableStateRegistry(restored) { true }
        saveableRegistry = registry
        try {
            saved.registerSavedStateProvider("$SAVEABLE_KEY:$id") { savedState(registry.performSave()) }
            savedStateRegistry = saved
        } catch (e: IllegalArgumentException) {
            // Another host with this id is registered under the key.
        }
        return registry
    }

    private fun ensureScene() {
        val c = content ?: return
        if (!isAttachedToWindow) return
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        if (scene != null && w == sceneWidth && h == sceneHeight) return
        val current = scene
        if (current != null && w <= imageWidth && h <= imageHeight) {
            // A size the scene's image holds keeps the scene (and its state): only its constraints change.
            current.constraints = Constraints(maxWidth = w, maxHeight = h)
        } else {
            scene?.close()
            val metrics = resources.displayMetrics
            val direction = if (configuration.value.layoutDirection == AndroidLayoutDirection.RTL) {
                LayoutDirection.Rtl
            } else {
                LayoutDirection.Ltr
            }
            val density = Density(metrics.density, configuration.value.fontScale)
            scene = ImageComposeScene(w, h, density, direction, uiDispatcher, hostContent(c))
            imageWidth = w
            imageHeight = h
        }
        sceneWidth = w
        sceneHeight = h
        pixels = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        pixelsValid = false
        invalidate()
        scheduleFrame()
    }

    /** Renders a frame of the scene and copies its pixels into the view's bitmap. */
    private fun renderFrame(s: ImageComposeScene) {
        val target = pixels ?: return
        val image = s.render(SystemClock.uptimeMillis() * 1_000_000L)
        try {
            val w = minOf(image.width, target.width)
            val h = minOf(image.height, target.height)
            val info = ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
            val skiaBitmap = org.jetbrains.skia.Bitmap()
            try {
                skiaBitmap.allocPixels(info)
                if (!image.readPixels(skiaBitmap, 0, 0)) return
                val bytes = skiaBitmap.readPixels(info, w * 4, 0, 0) ?: return
                // BGRA bytes read as little-endian ints are Android's 0xAARRGGBB colors.
                if (colors.size != w * h) colors = IntArray(w * h)
                ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(colors)
                target.setPixels(colors, 0, w, 0, 0, w, h)
                pixelsValid = true
            } finally {
                skiaBitmap.close()
            }
        } finally {
            image.close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ensureScene()
        val s = scene ?: return
        if (!pixelsValid || s.hasInvalidations()) renderFrame(s)
        pixels?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        if (s.hasInvalidations()) scheduleFrame()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
        )
        for (i in 0 until childCount) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
        ensureScene()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ensureScene()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val s = scene ?: return super.onTouchEvent(event)
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> PointerEventType.Release
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture ends the scene's pointer input without a release, as on Android.
                (sceneField.get(s) as ComposeScene).cancelPointerInput()
                invalidate()
                scheduleFrame()
                return true
            }
            else -> return false
        }
        // Each pointer goes to the scene by its id; a release lets go of the action's pointer alone.
        val released = if (type == PointerEventType.Release) event.actionIndex else -1
        val pointers = (0 until event.pointerCount).map { i ->
            ComposeScenePointer(
                id = PointerId(event.getPointerId(i).toLong()),
                position = Offset(event.getX(i), event.getY(i)),
                pressed = i != released,
                type = PointerType.Touch,
            )
        }
        s.sendPointerEvent(
            eventType = type,
            pointers = pointers,
            timeMillis = event.eventTime,
            buttons = PointerButtons(isPrimaryPressed = pointers.any { it.pressed }),
            nativeEvent = event,
        )
        invalidate()
        scheduleFrame()
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configuration.value = Configuration(newConfig)
        scheduleFrame()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // State written outside composition (view models, effects) marks the scene invalid; a
        // check on the main looper then schedules a frame.
        writeObserver = Snapshot.registerGlobalWriteObserver { postCheck() }
        applyObserver = Snapshot.registerApplyObserver { _, _ -> postCheck() }
        ensureScene()
        scheduleFrame()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        writeObserver?.dispose()
        writeObserver = null
        applyObserver?.dispose()
        applyObserver = null
        if (framePosted) {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
            framePosted = false
        }
        // As ComposeView does by default, the composition is disposed when the view leaves its
        // window (its effects stop); attaching again composes the kept content anew.
        scene?.close()
        scene = null
        sceneWidth = 0
        sceneHeight = 0
        // The saveable state leaves the owner's registry with the composition (after the owner saved it).
        savedStateRegistry?.unregisterSavedStateProvider("$SAVEABLE_KEY:$id")
        savedStateRegistry = null
        saveableRegistry = null
    }

    private fun postCheck() {
        if (checkPosted) return
        checkPosted = true
        mainHandler.post(checkInvalidations)
    }

    private fun scheduleFrame() {
        if (framePosted || scene == null) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postCheck()
            return
        }
        framePosted = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    /**
     * The owners set on the view tree (tags on this view or a parent), else the ones the context
     * implements (the activity), else owners of this view's own.
     */
    private fun findOwners(): Triple<LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner> {
        val lifecycle = findTagged<LifecycleOwner>("view_tree_lifecycle_owner")
            ?: findInContext<LifecycleOwner>()
        val store = findTagged<ViewModelStoreOwner>("view_tree_view_model_store_owner")
            ?: findInContext<ViewModelStoreOwner>()
        val saved = findTagged<SavedStateRegistryOwner>("view_tree_saved_state_registry_owner")
            ?: findInContext<SavedStateRegistryOwner>()
        val fallback by lazy { fallbackOwners ?: HostOwners().also { fallbackOwners = it } }
        return Triple(lifecycle ?: fallback, store ?: fallback, saved ?: fallback)
    }

    private inline fun <reified T> findTagged(idName: String): T? {
        val id = resources.getIdentifier(idName, "id", context.packageName)
        if (id == 0) return null
        var view: View? = this
        while (view != null) {
            val tag = view.getTag(id)
            if (tag is T) return tag
            view = view.parent as? View
        }
        return null
    }

    private inline fun <reified T> findInContext(): T? {
        var c: Context? = context
        while (c != null) {
            if (c is T) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    private companion object {
        const val SAVEABLE_KEY = "SaveableStateRegistry:ComposeHostView"

        /** ImageComposeScene keeps its scene, whose cancelPointerInput a cancelled touch needs, to itself. */
        val sceneField = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }
    }

    /** Owners for a host whose activity provides none: resumed, with an empty store. */
    private class HostOwners : LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
        private val registry = LifecycleRegistry.createUnsafe(this)
        private val controller = SavedStateRegistryController.create(this)
        private val store = ViewModelStore()

        init {
            controller.performAttach()
            controller.performRestore(null)
            registry.currentState = Lifecycle.State.RESUMED
        }

        override val lifecycle: Lifecycle get() = registry
        override val viewModelStore: ViewModelStore get() = store
        override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry
    }
}
