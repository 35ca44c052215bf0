/*
 * Runs periodic delay tests for the selected profile on an elapsed-realtime alarm. start launches
 * one collector over distinct changes of the selected profile's name and test interval and of the
 * active core client; each change reschedules (or cancels) the alarm. scheduleAlarm records
 * a deadline and sets the alarm. onTimerFinished runs under the object lock and drops any request
 * that is not the current one; if the request is still valid, it emits its target on the event
 * channel and arms the next alarm. collectDevices gathers proxy targets and group names for one
 * client and hands them to testDelays. request, deadline, isScheduled and timerJob are state
 * shared across these calls.
 */
package unnamed

import android.app.AlarmManager
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.JsonObject

class AutoDelayScheduler(
        val scope: CoroutineScope,
        val stateHolder: TargetRegistry,
        val state: ProfileApi,
        val alarm: AlarmHandle) {

    val channel = MutableSharedFlow<Any?>(extraBufferCapacity = 1);
    @JvmField
    val flow = channel.asSharedFlow();

    var collectorJob: Job? = null;
    var timerJob: Job? = null;

    var request: ScheduleRequest? = null;
    var deadline: Long? = null;
    var isScheduled: Boolean = false;

    fun getFlow(): SharedFlow<Any?> = flow;

    /**
     * A failed proxy or provider fetch throws out of this method, while a failed group fetch only
     * leaves the group-name map empty.
     */
    suspend fun collectDevices(target: CoreClient): Any? {
        val client = target as CoreClient;
        val proxies = client.fetchProxies().getOrThrow().values;
        val providers = client.fetchProviders().getOrThrow();
        val groupNames = HashMap<String, String>()
        val snapshot = client.fetchGroups().getOrNull();

        if (snapshot != null) {
            val groups: Map<String, JsonObject>? = snapshot;
            if (groups != null) {
                for (entry in groups.entries) {
                    val groupName = entry.key as String;
                    val members = CoreClient.membersOf(entry.value);

                    for (node in members) {
                        // Nodes whose name is a provider key are skipped, and putIfAbsent keeps
                        // the first group that lists a node.
                        if (!providers.containsKey(node))
                            groupNames.putIfAbsent(node, groupName);
                    }
                }
            }
        }
        // The LinkedHashSet drops duplicate targets across proxies but keeps the order they were
        // first seen.
        val set = LinkedHashSet<Any?>();
        // Only plain proxies are tested one by one; groups are covered through their members.
        for (node in proxies) {
            if (!CoreClient.isGroup(node)) set.add(CoreClient.nameOf(node))
        }

        return client.testDelays(set, groupNames);
    }

    @Synchronized
    fun onTimerFinished(finished: ScheduleRequest, reschedule: Boolean) {
        // The identity check ignores a request that has since been replaced, so a late timer
        // cannot clear or reschedule the newer one.
        if (request !== finished) {
            return;
        }

        isScheduled = false;
        timerJob = null;

        if (reschedule && isStillActive(finished)) {
            channel.tryEmit(finished.target);
            scheduleAlarm(finished);
        }
    }

    /**
     * Returns true only when the active target is the candidate's target by identity, the selected
     * profile has the candidate's name, and the first profile with that name still has the same
     * interval; a missing profile gives false.
     */
    fun isStillActive(candidate: ScheduleRequest): Boolean {
        val value = stateHolder.activeTarget.value;
        val target = candidate.target;

        if (value === target) {
            val manager = state as ProfileManager;
            val name = candidate.name;

            if (manager.selectedProfile.value?.name != name)
                return false;

            val profiles = manager.profiles.value;

            val iterator = (profiles as Iterable<*>).iterator();
            while (iterator.hasNext()) {
                val next = iterator.next();
                if ((next as Subscription).name == name) {
                    val entry = next as Subscription?;
                    return entry != null && entry.autoTestDelayIntervalMinutes == candidate.intervalMinutes;
                }
            }

            return false;
        }
        return false;
    }


    fun scheduleAlarm(next: ScheduleRequest) {
        val elapsedRealtime = SystemClock.elapsedRealtime();
        // An interval of 15 minutes adds 900000 ms to elapsed realtime; ELAPSED_REALTIME_WAKEUP
        // counts time asleep and wakes the device.
        val triggerAt = next.intervalMinutes * 60000L + elapsedRealtime;

        deadline = triggerAt;

        val handle = alarm;
        val intent = handle.pendingIntent;
        val manager = handle.alarmManager;
        // Without exact-alarm permission an inexact alarm is set instead, and the system may
        // deliver it later than triggerAt.
        if (manager.canScheduleExactAlarms()) {
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, intent);
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, intent);
        }

        AppLogger.write(
            LogLevel.Info,
            "AutoDelayTester",
            "Schedule auto delay test for ${next.name} in ${next.intervalMinutes}m (elapsed=$triggerAt)",
            null
        );
    }

    @Synchronized
    fun start() {
        // This guard runs under the object lock, so repeated start calls launch only one
        // collector.
        if (collectorJob != null)
            return;

        val manager = state as ProfileManager;
        collectorJob = scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            combine(manager.selectedProfile, stateHolder.activeTarget) { selected, target ->
                Triple(selected?.name, selected?.autoTestDelayIntervalMinutes ?: 0, target)
            }.distinctUntilChanged().collect { (name, interval, target) ->
                reschedule(name, interval, target)
            }
        };
    }

    /**
     * Replaces the current request: a selected profile with a positive interval and a running core
     * gets a new request and alarm; anything else cancels the alarm. A test still running for the
     * old request is cancelled, so it cannot reschedule.
     */
    @Synchronized
    fun reschedule(name: String?, intervalMinutes: Int, target: CoreClient?) {
        timerJob?.cancel();
        timerJob = null;
        isScheduled = false;
        if (name == null || intervalMinutes <= 0 || target == null) {
            request = null;
            deadline = null;
            alarm.alarmManager.cancel(alarm.pendingIntent);
            return;
        }
        val next = ScheduleRequest(target, name, intervalMinutes);
        request = next;
        scheduleAlarm(next);
    }
}
