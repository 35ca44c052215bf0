/*
 * A ThreadLocal whose id picks each thread's initial value: a strict GMT HTTP-style date format, a
 * Random, a looper-bound scheduler, or 0L. SimpleDateFormat is not thread-safe, so each thread
 * gets its own instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;

public final class ThreadLocalFactory extends ThreadLocal {
   public final int $id;

   public ThreadLocalFactory(int $id) {
      this.$id = $id;
   }

   @Override
   public final Object initialValue() {
      int id = this.$id;
      switch (id) {
         case 0: {
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling
            // them over.
            format.setLenient(false);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format;
         }
         case 1:
            return new Random();
         case 2: {
            ScheduledExecutorService service;
            // The main thread shares MainThreadExecutor, other looper threads wrap their own
            // looper in a Handler, and threads without a looper get null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               service = MainThreadExecutor.get();
            } else if (Looper.myLooper() != null) {
               Handler handler = new Handler(Looper.myLooper());
               service = new HandlerExecutor(handler);
            } else {
               service = null;
            }
            return service;
         }
         default:
            // Any other id yields a boxed Long zero.
            return 0L;
      }
   }
}
