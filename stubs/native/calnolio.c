/*
 * Stand-in for libcalnolio, the app's JNI library (System.loadLibrary("calnolio")).
 * ProcessHelper's natives do the real work here: fork/exec of the core with its output in a log
 * file, liveness checks, signals and waiting for the exit status.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <signal.h>
#include <stdlib.h>
#include <string.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <time.h>
#include <unistd.h>

static int exit_code(int status) {
    if (WIFEXITED(status)) return WEXITSTATUS(status);
    if (WIFSIGNALED(status)) return 128 + WTERMSIG(status);
    return -1;
}

/* Starts bin with args in cwd, stdout and stderr appended to log; returns the pid, or -1. */
JNIEXPORT jint JNICALL Java_com_calnolio_android_service_ProcessHelper_nativeForkExec(
        JNIEnv *env, jobject self, jstring bin, jobjectArray args, jstring cwd, jstring log) {
    jsize n = args ? (*env)->GetArrayLength(env, args) : 0;
    char **argv = calloc((size_t) n + 2, sizeof(char *));
    const char *cbin = (*env)->GetStringUTFChars(env, bin, NULL);
    argv[0] = strdup(cbin);
    for (jsize i = 0; i < n; i++) {
        jstring a = (jstring) (*env)->GetObjectArrayElement(env, args, i);
        const char *ca = (*env)->GetStringUTFChars(env, a, NULL);
        argv[i + 1] = strdup(ca);
        (*env)->ReleaseStringUTFChars(env, a, ca);
    }
    const char *ccwd = cwd ? (*env)->GetStringUTFChars(env, cwd, NULL) : NULL;
    const char *clog = log ? (*env)->GetStringUTFChars(env, log, NULL) : NULL;
    pid_t pid = fork();
    if (pid == 0) {
        setsid();
        if (ccwd && chdir(ccwd) != 0) _exit(127);
        int fd = clog ? open(clog, O_WRONLY | O_CREAT | O_APPEND, 0644) : open("/dev/null", O_WRONLY);
        if (fd >= 0) {
            dup2(fd, STDOUT_FILENO);
            dup2(fd, STDERR_FILENO);
            if (fd > STDERR_FILENO) close(fd);
        }
        int in = open("/dev/null", O_RDONLY);
        if (in >= 0) dup2(in, STDIN_FILENO);
        execv(argv[0], argv);
        _exit(127);
    }
    (*env)->ReleaseStringUTFChars(env, bin, cbin);
    if (ccwd) (*env)->ReleaseStringUTFChars(env, cwd, ccwd);
    if (clog) (*env)->ReleaseStringUTFChars(env, log, clog);
    for (jsize i = 0; i <= n; i++) free(argv[i]);
    free(argv);
    return pid > 0 ? (jint) pid : -1;
}

/* True while the process exists and has not exited (an exited child is reaped here). */
JNIEXPORT jboolean JNICALL Java_com_calnolio_android_service_ProcessHelper_nativeIsAlive(
        JNIEnv *env, jobject self, jint pid) {
    if (pid <= 0) return JNI_FALSE;
    int status;
    pid_t r = waitpid((pid_t) pid, &status, WNOHANG);
    if (r == (pid_t) pid) return JNI_FALSE;
    return kill((pid_t) pid, 0) == 0 || errno == EPERM ? JNI_TRUE : JNI_FALSE;
}

/* SIGTERM, or SIGKILL when force is set. */
JNIEXPORT void JNICALL Java_com_calnolio_android_service_ProcessHelper_nativeKill(
        JNIEnv *env, jobject self, jint pid, jboolean force) {
    if (pid > 0) kill((pid_t) pid, force ? SIGKILL : SIGTERM);
}

/* Waits up to timeoutMs (forever when negative) for the child to exit: its exit code, or -1. */
JNIEXPORT jint JNICALL Java_com_calnolio_android_service_ProcessHelper_nativeWaitpid(
        JNIEnv *env, jobject self, jint pid, jint timeoutMs) {
    int status;
    if (pid <= 0) return -1;
    if (timeoutMs < 0) return waitpid((pid_t) pid, &status, 0) == (pid_t) pid ? exit_code(status) : -1;
    struct timespec step = {0, 10 * 1000 * 1000};
    for (long waited = 0;; waited += 10) {
        pid_t r = waitpid((pid_t) pid, &status, WNOHANG);
        if (r == (pid_t) pid) return exit_code(status);
        if (r < 0 || waited >= timeoutMs) return -1;
        nanosleep(&step, NULL);
    }
}
