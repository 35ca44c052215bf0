/*
 * Serves a local socket through which same-uid processes pass a file descriptor to be excluded
 * from the VPN, replying with one byte. Each request is read, checked, protected through
 * VpnService and answered in handleProtectRequest. close marks the instance closed, clears the
 * bridge's protector, closes the socket, and then deletes the socket file and closes the binding
 * monitor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import com.calnolio.android.data.bridge.CalnolioCoreBridge;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.io.CloseableKt;

public final class VpnSocketProtector implements Closeable {
   public final VpnService vpnService;
   public final File file;
   public final LocalSocket localSocket;
   public final LocalServerSocket serverSocket;
   public final NetworkBindingMonitor sessionHandle;
   /**
    * Volatile, so other threads see a close without further locking.
    */
   public volatile boolean closed;

   public VpnSocketProtector(VpnService vpnService, File socketFile, LocalSocket localSocket, LocalServerSocket serverSocket, NetworkBindingMonitor sessionHandle) {
      super();
      this.vpnService = vpnService;
      this.file = socketFile;
      this.localSocket = localSocket;
      this.serverSocket = serverSocket;
      this.sessionHandle = sessionHandle;
   }

   /**
    * Binds the protect socket (files/mihomo/protect.sock, replacing a stale one), starts watching
    * the physical network, registers the protector with the core bridge and serves requests on
    * the IO dispatcher of scope until close. A failure while serving, other than the one close
    * causes, is handed to onFailure.
    */
   public static VpnSocketProtector create(VpnService service, CoroutineScope scope, Function1<Throwable, Unit> onFailure) throws IOException {
      File socketFile = new File(AppPaths.baseDir(service), "protect.sock");
      socketFile.delete();
      LocalSocket localSocket = new LocalSocket(LocalSocket.SOCKET_STREAM);
      LocalServerSocket serverSocket;
      try {
         localSocket.bind(new LocalSocketAddress(socketFile.getAbsolutePath(), LocalSocketAddress.Namespace.FILESYSTEM));
         serverSocket = new LocalServerSocket(localSocket.getFileDescriptor());
      } catch (IOException | RuntimeException e) {
         localSocket.close();
         socketFile.delete();
         throw e;
      }
      NetworkBindingMonitor monitor = new NetworkBindingMonitor(service.getSystemService(ConnectivityManager.class));
      VpnSocketProtector protector = new VpnSocketProtector(service, socketFile, localSocket, serverSocket, monitor);
      CalnolioCoreBridge.setSocketProtector(protector);
      BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (callerScope, continuation) -> {
         protector.serve(onFailure);
         return Unit.INSTANCE;
      });
      return protector;
   }

   /** Accepts clients one at a time until the protector is closed. */
   public final void serve(Function1<Throwable, Unit> onFailure) {
      while (!closed) {
         try (LocalSocket client = serverSocket.accept()) {
            handleProtectRequest(client);
         } catch (Throwable e) {
            if (closed) {
               return;
            }
            onFailure.invoke(e);
         }
      }
   }

   @Override
   public final void close() throws IOException {
      this.closed = true;
      // The protector is unregistered before the socket closes.
      CalnolioCoreBridge.setSocketProtector(null);
      try {
         localSocket.close();
      } finally {
         this.file.delete();
         this.sessionHandle.close();
      }
   }

   // Protects a socket passed by a same-uid client and answers 1 on success, 0 otherwise.
   public final void handleProtectRequest(LocalSocket client) {
      try {
         // A peer with another uid gets no reply at all.
         if (client.getPeerCredentials().getUid() == android.os.Process.myUid()) {
            // A 3-second timeout keeps a silent client from blocking the read indefinitely.
            client.setSoTimeout(3000);
            // The first byte is the mode; read returns -1 at end of stream, which never matches 1.
            int mode = client.getInputStream().read();
            FileDescriptor[] fds = client.getAncillaryFileDescriptors();
            if (fds == null) {
               // A null array is replaced by an empty one so the closing loop below can always
               // run.
               fds = new FileDescriptor[0];
            }

            try {
               int result = 0;
               // Only mode 1 with exactly one descriptor is protected; every other request is
               // answered with 0.
               if (mode == 1 && fds.length == 1) {
                  if (fds.length == 0) {
                     throw new NoSuchElementException("Array is empty.");
                  }
                  if (fds.length != 1) {
                     throw new IllegalArgumentException("Array has more than one element.");
                  }
                  // A duplicate of the received descriptor is protected, and that duplicate is
                  // closed on both the success path and the failure path.
                  ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fds[0]);
                  boolean protectedOk;
                  try {
                     protectedOk = vpnService.protect(pfd.getFd());
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(pfd, e);
                     throw e;
                  }
                  pfd.close();
                  if (protectedOk) {
                     result = 1;
                  }
               }
               client.getOutputStream().write(result);
            } finally {
               // Every received descriptor is closed whether protection succeeded, failed, or the
               // reply write threw.
               for (FileDescriptor fd : fds) {
                  Os.close(fd);
               }
            }
         }
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
