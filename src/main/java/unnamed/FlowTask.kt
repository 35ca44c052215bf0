/*
 * Runs one of many small suspend bodies chosen by an integer kind fixed at construction, casting
 * the three captured slots to whatever that branch needs. The receiver passed to invoke is read
 * only by branches that take a step, file or session from their caller. Some branches build
 * another FlowTask with a different kind and hand it to a helper: kind 6 runs kind 5 on an IO
 * context, and kinds 15 and 17 wrap kinds 14 and 16 in a mutation block guarded by the
 * controller's mutex. A kind paired with slots of the wrong types fails with a ClassCastException
 * at the first cast.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import android.net.Uri
import android.util.Log
import io.ktor.utils.io.close
import io.ktor.websocket.CloseReason
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.isTraceEnabled
import kotlinx.coroutines.Job
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import java.util.zip.ZipInputStream
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.IntState
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.ScrollScope
import io.ktor.network.sockets.Connection
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/**
 * A suspend block whose work is chosen by [kind]; [first], [second] and [third] hold the values
 * captured for that kind.
 */
class FlowTask private constructor(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) : suspend (Any?) -> Any? {

  /**
   * Puts host in the first slot and takes kind last, unlike the primary constructor.
   */
  constructor(host: ApiHost, second: Any?, third: Any?, kind: Int) : this(kind, host, second, third)

  /**
   * Leaves first and second null, so it fits only kinds that read third and the receiver, such as
   * 9 and 19.
   */
  constructor(third: Any?, kind: Int) : this(kind, null, null, third)

  /**
   * Leaves first null, as kinds 5, 14 and 16 require, since they read only second, third and the
   * receiver.
   */
  constructor(second: Any?, third: Any?, kind: Int) : this(kind, null, second, third)

  constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

  @Suppress("UNCHECKED_CAST")
  @OptIn(InternalCoroutinesApi::class)
  override suspend fun invoke(receiver: Any?): Any? {
    // Most branches return Unit; 11 returns null, 13 wraps the send outcome, and 21, 22 and the
    // else branch return the awaited or probed value.
    return when (kind) {
      // Emits the press first, then notifies the optional listener, so the listener only runs
      // after emit returns.
      0 -> {
        (first as MutableInteractionSource).emit(second as PressInteraction)
        (third as (() -> Unit)?)?.invoke()
        Unit
      }

      // Forwards the pointer change together with the sample's uptime in milliseconds.
      1 -> {
        (first as suspend (PointerInputChange, Long) -> Unit).invoke(
          second as PointerInputChange,
          (third as PointerInputChange).uptimeMillis,
        )
        Unit
      }

      2 -> {
        val tester = second as AutoDelayScheduler
        val config = third as ScheduleRequest
        // Declared outside the try so finally can tell whether acquire succeeded; if acquire
        // throws, nothing is closed but the next run is still scheduled.
        var lease: TestLease? = null
        try {
          lease = tester.leases.acquire()
          AppLogger.write(
            LogLevel.Info,
            "AutoDelayTester",
            "Auto delay test started for " + config.name + " (interval=" + config.intervalMinutes + "m)",
            null,
          )
          tester.collectDevices(config.target as CoreClient)
          AppLogger.write(LogLevel.Info, "AutoDelayTester", "Auto delay test finished for " + config.name, null)
        } catch (e: CancellationException) {
          // Rethrown so cancellation really stops the coroutine; the finally block still runs and
          // schedules the next test.
          throw e
        } catch (e: Exception) {
          // Other failures are only logged, so one failing test does not end the schedule.
          AppLogger.write(LogLevel.Warning, "AutoDelayTester", "Auto delay test failed for " + config.name, e)
        } finally {
          lease?.close()
          // The scheduler arms the next alarm only while this request is still the current one (a
          // replaced request's job was cancelled by the scheduler and fails its identity check).
          tester.onTimerFinished(config, true)
        }
        Unit
      }

      3 -> {
        val uri = third as Uri
        val manager = second as BackupManager
        // Mode "wt" opens for writing and truncates, so a longer earlier file at this uri leaves
        // no stale tail.
        val stream = manager.context.contentResolver.openOutputStream(uri, "wt")
          ?: throw BackupException("Cannot open $uri for writing")
        // use closes the stream when the export task returns or throws.
        stream.use {
          withContext(Dispatchers.IO, ExportTask(manager, it, null, 1))
        }
        Unit
      }

      4 -> {
        val manager = first as BackupManager
        val profiles = manager.overrideStore
        val input = second as InputStream
        val json = manager.json
        val restoreDir = File(manager.rootDir(), ".restore")
        // Clears leftovers from an earlier restore so stale files are never imported alongside the
        // new ones.
        restoreDir.deleteRecursively()
        restoreDir.mkdirs()
        // The trailing separator makes the prefix check exact; without it a sibling path such as
        // .restore2 would also pass startsWith.
        val rootPath = restoreDir.canonicalPath + File.separator
        // Everything unpacked so far is discarded if any step of reading the archive fails
        val bundle = try {
          var settingsBytes: ByteArray? = null
          var manifestBytes: ByteArray? = null
          var hasLists = false
          ZipInputStream(input.buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
              val name = entry.name
              if (!entry.isDirectory) {
                if (name == "settings.json") {
                  // ZipInputStream reports end of data at each entry boundary, so readBytes reads
                  // only this entry.
                  settingsBytes = zip.readBytes()
                } else if (name == "android/backup.json") {
                  manifestBytes = zip.readBytes()
                } else {
                  // Names with no mapping give null and are skipped without error.
                  val relativePath = BackupManager.normalizeEntryPath(name)
                  if (relativePath != null) {
                    val target = File(restoreDir, relativePath)
                    // Reject entries that would land outside the restore directory
                    if (!target.canonicalPath.startsWith(rootPath, false)) {
                      throw BackupException("Illegal entry path: $name")
                    }
                    target.parentFile?.mkdirs()
                    // copyTo stops at the end of the current entry, and use closes the file before
                    // the next entry is read.
                    FileOutputStream(target).use { zip.copyTo(it) }
                    // Either list file alone is enough to make the archive count as restorable.
                    if (relativePath == "subscriptions/subscriptions_list.json" ||
                      relativePath == "overrides/overrides_list.json"
                    ) {
                      hasLists = true
                    }
                  }
                }
              }
              entry = zip.nextEntry
            }
          }
          val manifest = manifestBytes?.let { bytes ->
            val parsed = runCatching { json.decodeFromString(BackupManifest.serializer(), bytes.decodeToString()) }
            val error = parsed.exceptionOrNull()
            if (error != null) {
              throw BackupException("Invalid android/backup.json: " + error.message)
            }
            parsed.getOrThrow()
          }
          // A missing manifest is allowed; only a present one must have version 3.
          if (manifest != null && manifest.version != 3) {
            throw BackupException("Unsupported backup version: " + manifest.version)
          }
          // An archive whose entries all map to nothing, and that has neither settings nor
          // manifest, fails here and its unpacked files are removed.
          if (manifest == null && settingsBytes == null && !hasLists) {
            throw BackupException("Archive contains no restorable data")
          }
          val settings = settingsBytes?.let { bytes ->
            val parsed = runCatching {
              val node = json.decodeFromString(JsonElement.serializer(), bytes.decodeToString())
              // A valid JSON value that is not an object, such as an array, raises inside
              // runCatching and is reported as invalid settings.json.
              node.jsonObject
            }
            val error = parsed.exceptionOrNull()
            if (error != null) {
              throw BackupException("Invalid settings.json: " + error.message)
            }
            parsed.getOrThrow()
          }
          // Files are imported only after both JSON files have been checked, so a bad manifest or
          // settings file imports nothing.
          manager.importFiles(restoreDir)
          Pair(manifest, settings)
        } catch (e: Throwable) {
          restoreDir.deleteRecursively()
          throw e
        }
        // Mode ordinal 0 reloads from the imported files; 1 also applies the decoded manifest and
        // settings.
        when ((third as ImportOptions).ordinal) {
          0 -> manager.reload()
          1 -> manager.restore(bundle)
          else -> throw NoWhenBranchMatchedException()
        }
        // After restore a profile is always selected if any exists; with no profiles, the active
        // id is cleared (an empty id).
        if (profiles.getActive() == null) {
          val firstProfile = profiles.getProfiles().firstOrNull()
          profiles.setActiveProfileId(firstProfile?.id.orEmpty())
        }
        // Stores an empty name when no profile is current.
        manager.preferences.putString("active_profile_name", profiles.getActive()?.name ?: "")
        Unit
      }

      5 -> {
        // Writes the backup export into the given file, closing it when the export returns or throws.
        FileOutputStream(second as File).use { stream ->
          withContext(Dispatchers.IO, ExportTask(third as BackupManager, stream, null, 1))
        }
        Unit
      }

      // The file arrives as the receiver; export must finish on the IO context before the file is
      // uploaded to the WebDAV backup folder under a generated backup name.
      6 -> {
        val file = receiver as File
        val manager = (second as BackupTransferHost).backupManager
        withContext(Dispatchers.IO, FlowTask(file, manager, 5))
        (third as WebDavClient).upload(file, FileNames.backupName())
        Unit
      }

      7 -> {
        // The loop ends when the channel closes, snapping the animatable to every received value
        // in order.
        val iterator = (second as ReceiveChannel<*>).iterator()
        val animatable = third as Animatable<Float, AnimationVector1D>
        while (iterator.hasNext()) {
          animatable.snapTo((iterator.next() as Number).toFloat())
        }
        Unit
      }

      8 -> {
        val modifier = first as BringIntoViewModifier
        val responder = modifier.responder
        val request = BoundsRequest(modifier, second as LayoutCoordinates, third as () -> Rect?)
        // Nothing is queued when the target has no bounds or is already fully visible.
        val bounds = request.compute() as Rect?
        if (bounds != null && !responder.isMaxVisible(bounds)) {
          suspendCancellableCoroutine<Unit> { continuation ->
            val pending = PendingBringIntoView(request, continuation)
            val queue = responder.queue
            val requests = queue.requests
            // Bounds are recomputed inside the suspension; if they are gone the caller resumes at
            // once.
            val currentBounds = request.compute() as Rect?
            if (currentBounds == null) {
              continuation.resume(Unit)
            } else {
              // The handler gets the queue and this request so a cancelled caller can be dropped
              // from the queue.
              continuation.invokeOnCancellation { queue.requests.remove(pending) }
              run enqueue@{
                // Walk from the newest request back, placing this one after the first that contains it
                for (index in requests.size - 1 downTo 0) {
                  val otherBounds = (requests[index] as PendingBringIntoView).bounds.compute() as Rect?
                  if (otherBounds != null) {
                    val intersection = currentBounds.intersect(otherBounds)
                    // Example: new rect 10,10-20,20 and queued rect 0,0-100,100 intersect to the
                    // new rect, so the new request is inserted right after the queued one.
                    if (intersection == currentBounds) {
                      requests.add(index + 1, pending)
                      return@enqueue
                    }
                    if (intersection != otherBounds) {
                      val cause = CancellationException(
                        "bringIntoView call interrupted by a newer, non-overlapping call"
                      )
                      for (other in requests.size - 1..index) {
                        (requests[index] as PendingBringIntoView).continuation.cancel(cause)
                      }
                    }
                  }
                }
                // Reached when no queued request contains the new one, so it goes to the front.
                requests.add(0, pending)
              }
              // Only one animation runs at a time; a running one picks up the queued request.
              if (!responder.isAnimationRunning) {
                responder.launchAnimation(0L)
              }
            }
          }
        }
        Unit
      }

      9 -> {
        val backend = third as CameraBackend
        // Copies the camera collection under the lock, then iterates outside it, so waiting for
        // closure never holds the lock.
        val cameras = synchronized(backend.lock) {
          backend.openCameras.toList()
        }
        val iterator = cameras.iterator()
        while (iterator.hasNext()) {
          val camera = iterator.next() as CameraHandle
          Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
          // A camera that fails to report closure is only logged; shutdown continues with the
          // rest.
          if (!camera.awaitClosed()) {
            Log.w("CXCP", "Failed to await closure from $camera!")
          }
        }
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val controller = backend.controller
        (controller.session.graph.closeSignal as CompletableDeferred<Unit>).complete(Unit)
        val closeAll = CloseAllRequest()
        val done = closeAll.done
        // If the request cannot be queued, done is completed here so the await below does not
        // hang.
        if ((controller.requestQueue.channel as SendChannel<Any?>).trySend(closeAll).isFailure) {
          Log.e("CXCP", "Camera close all request failed!")
          done.complete(Unit)
        }
        done.await()
        Unit
      }

      10 -> {
        val listener = third as CameraStateListener
        ((first as CameraStateSource).stateFlow as Flow<*>).collect { state ->
          listener.onEvent(second as String, state)
        }
        Unit
      }

      11 -> {
        val listener = third as CameraStateListener
        val cameraId = second as String
        // Returns null whether or not opening succeeds; failures are reported through the listener
        // instead.
        try {
          ((first as CameraOpener).manager as CameraManagerWrapper).openCamera(cameraId, listener)
        } catch (e: Exception) {
          Log.w("CXCP", "Failed to open " + CameraIds.describe(cameraId), e)
          val code = CameraErrors.codeOf(e)
          // A zero code sends no error event; the failure is then only logged.
          if (code != 0) {
            listener.onEvent(null, CameraErrorEvent(CameraErrorEvent.Kind.CAMERA2_EXCEPTION, CameraErrorCode(code), e))
          }
          CameraErrors.codeOf(e)
        }
        null
      }

      12 -> {
        // A non-null holder value selects the spring on the first animatable; otherwise the second
        // animates with the default spring.
        if ((third as ValueHolder).value != null) {
          (first as Animatable<Float, AnimationVector1D>).animateTo(0f, spring(0.99f, 0.45f))
        } else {
          (second as Animatable<Float, AnimationVector1D>).animateTo(0f, spring())
        }
        Unit
      }

      13 -> {
        // Failure yields a closed ChannelResult holding the exception; success wraps Unit.
        val outcome = runCatching { (second as SendChannel<Any?>).send(third) }
        if (outcome.isFailure) ChannelResult.closed<Unit>(outcome.exceptionOrNull()) else ChannelResult.success(Unit)
      }

      14 -> {
        val controller = second as ScrollMutationState
        // The flag stays true only while the block runs; finally resets it even on cancellation or
        // error.
        controller.isScrolling.value = true
        try {
          (third as suspend ScrollScope.() -> Unit).invoke(receiver as ScrollScope)
        } finally {
          controller.isScrolling.value = false
        }
        Unit
      }

      15 -> {
        val controller = first as ScrollMutationState
        // The mutex serialises this scroll with others of competing priority; the wrapped kind 14
        // task sets the scrolling flag.
        controller.mutex.mutateWith(
          controller.handle,
          second as MutatePriority,
          FlowTask(controller, third as suspend ScrollScope.() -> Unit, 14),
        )
        Unit
      }

      16 -> {
        val controller = second as DragMutationState
        // Same pattern as kind 14, but for dragging.
        controller.isDragging.value = true
        try {
          (third as suspend (DragScope) -> Unit).invoke(receiver as DragScope)
        } finally {
          controller.isDragging.value = false
        }
        Unit
      }

      17 -> {
        val controller = first as DragMutationState
        // Same as kind 15, wrapping a kind 16 drag task.
        controller.mutex.mutateWith(
          controller.handle,
          second as MutatePriority,
          FlowTask(controller, third, 16),
        )
        Unit
      }

      18 -> {
        val sink = third as ReceiveChannel<*>
        val channel = second as ByteWriteChannel
        try {
          // Copies with no byte limit until the session input ends; a cause left on the channel is
          // then rethrown as a failure.
          (receiver as Connection).input.copyTo(channel, Long.MAX_VALUE)
          val cause = channel.closedCause
          if (cause != null) {
            throw cause
          }
        } catch (e: CancellationException) {
          // The sink is cancelled on every failure before rethrowing, so the producer never waits
          // on a dead receiver.
          sink.cancel(e)
          throw e
        } catch (e: Throwable) {
          sink.cancel(CancellationException("Receive failed", e))
          throw e
        }
        Unit
      }

      19 -> {
        val socket = third as WebSocketImpl
        val output = socket.output
        val outgoing = socket.outgoing
        try {
          socket.pumpOutgoing()
        } catch (e: ClosedReceiveChannelException) {
          // The outgoing queue is finished; nothing left to send
        } catch (e: ClosedSendChannelException) {
          // The connection no longer accepts frames
        } catch (e: CancellationException) {
          // On cancellation the peer gets a close frame with the normal closure code 1000 and an
          // empty reason.
          socket.sendClose(CloseReason(1000.toShort(), ""), null)
        } catch (e: Throwable) {
          // Other errors fail both the outgoing queue and the output writer with the same cause.
          outgoing.close(CancellationException("Failed to send frame", e))
          output.close(e)
        } finally {
          // Always runs, so the queue is cancelled and buffered output flushed whatever ended the
          // pump.
          outgoing.cancel(null)
          output.flushAndClose()
        }
        Unit
      }

      20 -> {
        (first as Job).join()
        (second as Job).join()
        (third as WebSocketImpl).closeSignal.cancel(null)
        Unit
      }

      21 -> (
        (first as ApiHost).service()
          .postForm(second as Map<String, String>, third as ApiHost.FormOptions) as Deferred<*>
        ).await()

      22 -> (
        (first as ApiHost).service()
          .postBody(second as ApiHost.RequestPayload, third as Map<String, String>) as Deferred<*>
        ).await()

      23 -> {
        // Feeds each snapshot of the observed state to an action that drives the animatable and
        // holder.
        val animatable = second as Animatable<Float, AnimationVector1D>
        val holder = third as MutableFloatState
        snapshotFlow { (first as State<*>).value }
          .collect { value ->
            val target = (value as Number).toFloat()
            holder.floatValue = target
            animatable.animateTo(target)
          }
        Unit
      }

      24 -> {
        val model = third as DelayScreenModel
        val state = model.state
        val probe = first as DelayProbe
        val query = second as DelayUiState
        val result = (probe as DelayProbeClient).measure(query.address, query.label)
        // Only the probe that is still active may update the screen
        if (model.activeProbe === probe) {
          // Success replaces samples and best delay; both outcomes clear the loading flag.
          if (result.isSuccess) {
            val report = result.getOrThrow() as ProbeReport
            val current = state.value as DelayUiState
            val updated = current.copy(
              samples = report.samples.toImmutableList(),
              bestDelay = report.bestDelay,
              isLoading = false,
            )
            state.value = updated
          }
          val error = result.exceptionOrNull()
          if (error != null) {
            val updated = (state.value as DelayUiState).copy(
              isLoading = false,
              error = ErrorFormatter.describe(error),
            )
            state.value = updated
          }
        }
        Unit
      }

      25 -> {
        (first as MutableInteractionSource).emit(second as HoverInteraction)
        (third as (() -> Unit)?)?.invoke()
        Unit
      }

      26 -> {
        val request = second as HttpRequestBuilder
        // Example: first of 5000 waits five seconds, then cancels the target.
        delay((first as Long).toDuration(DurationUnit.MILLISECONDS))
        val url = request.url
        val urlText = url.buildString()
        // Without the capability or timeout config, the error gets a null timeout value.
        val capabilities = request.getCapabilityOrNull(HttpTimeoutCapability)
        val timeout = capabilities as HttpTimeoutConfig?
        val error: Throwable = HttpRequestTimeoutException(urlText, timeout?.requestTimeoutMillis, null)
        val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
        if (logger.isTraceEnabled) {
          logger.trace("Request timeout: $url")
        }
        (third as Job).cancel(CancellationException(error.message!!, error))
        Unit
      }

      27 -> {
        val model = first as PullRefreshModel
        val animating = model.isAnimating
        try {
          model.offset.animateTo(
            0f,
            second as AnimationSpec<Float>,
            block = { (third as (Float) -> Unit).invoke(value) },
          )
          // Set only when the animation completes normally; the animating flag is cleared in every
          // case.
          model.isSettled.value = true
        } finally {
          animating.value = false
        }
        Unit
      }

      28 -> {
        // collectLatest cancels the running action when a new value arrives, so only the latest
        // one is handled.
        snapshotFlow { (first as IntState).intValue }.collectLatest { index ->
          (second as ListController).onItem(index, third as ValueHolder)
        }
        Unit
      }

      else -> {
        val name = second as String
        // A name found in the map is probed by its url; otherwise the name itself is probed.
        val url = (first as Map<String, String>)[name]
        val client = third as DelayProbeClient
        if (url != null) {
          DelayProbe.probeUrl(client, url, name)
        } else {
          DelayProbe.probeName(client, name)
        }
      }
    }
  }
}
