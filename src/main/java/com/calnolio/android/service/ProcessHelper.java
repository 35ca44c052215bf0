/*
 * Declares native process calls that take a binary, arguments, a working directory and a log path,
 * or a pid with a kill flag or a millisecond timeout. The static initializer creates the shared
 * instance and loads the calnolio library.
 */
package com.calnolio.android.service;

public final class ProcessHelper {
  public static final ProcessHelper instance;

  public final native int nativeForkExec(String bin, String[] args, String cwd, String log);

  public final native boolean nativeIsAlive(int pid);

  public final native void nativeKill(int pid, boolean force);

  public final native int nativeWaitpid(int pid, int timeoutMs);

  static {
    ProcessHelper processHelper = new ProcessHelper();
    instance = processHelper;
    System.loadLibrary("calnolio");
  }
}
