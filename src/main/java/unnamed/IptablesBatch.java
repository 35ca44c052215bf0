/*
 * Rewrites a shell script so that each run of consecutive iptables or ip6tables rule commands
 * sharing the same executable, -w wait and table becomes one restore batch. wrapCommands walks the
 * lines and buffers matching ones, keeping the run's settings in four StringHolder slots. It calls
 * flushBatch whenever the run breaks or the input ends, so the original line order is kept.
 * flushBatch emits a shell if that pipes the rules into the restore tool when it exists and
 * otherwise runs the original commands.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class IptablesBatch {
   /**
    * Captures the executable, the lock wait seconds, the table name and the rule itself, which
    * must start with -N, -A or -I. Lines with other operations are never batched.
    */
   public static final Regex IPTABLES_PATTERN = new Regex("^(ip6?tables) -w ([0-9]+) -t ([a-z]+) (-[NAI] .+)$");

   public static String wrapCommands(String command) {
      StringBuilder output = new StringBuilder();
      ArrayList commandBuffer = new ArrayList();
      Ref.ObjectRef currentExecutable = new Ref.ObjectRef();
      currentExecutable.element = "";
      Ref.ObjectRef currentCommand = new Ref.ObjectRef();
      currentCommand.element = "";
      Ref.ObjectRef currentLockWait = new Ref.ObjectRef();
      currentLockWait.element = "";
      Ref.ObjectRef currentTable = new Ref.ObjectRef();
      currentTable.element = "";
      Iterator tokenizer = StringsKt.lineSequence(command).iterator();

      while(tokenizer.hasNext()) {
         String commandLine = (String)tokenizer.next();
         // A trailing " 2>/dev/null" is stripped before matching and scanning, so redirected
         // commands can still be batched even though '>' counts as unsafe. The buffered and
         // fallback copies keep the original line.
         String normalized = StringsKt.removeSuffix(commandLine, " 2>/dev/null");
         MatchResult match = IPTABLES_PATTERN.matchEntire(normalized);

         // Lines with shell metacharacters are never folded into a batch
         for(int i = 0; i < normalized.length(); ++i) {
            char unsafeChar = normalized.charAt(i);
            if (unsafeChar == '$' || StringsKt.contains("'`\\;&|<>()", unsafeChar, false)) {
               match = null;
               break;
            }
         }

         // For a line that cannot be batched, the pending run is flushed first, so the output
         // keeps the input order, and then the line is copied as is.
         if (match == null) {
            flushBatch(commandBuffer, output, currentCommand, currentLockWait, currentTable, currentExecutable);
            output.append(commandLine);
            output.append('\n');
         } else {
            String executable = (String)((List)match.getGroupValues()).get(1);
            String lockWait = (String)((List)match.getGroupValues()).get(2);
            String tableName = (String)((List)match.getGroupValues()).get(3);
            // Example: "iptables -w 5 -t nat -A X" gives the prefix "iptables -w 5 -t nat ". A
            // change in executable, wait or table flushes the previous run and starts a new one.
            String batchDirective = executable + " -w " + lockWait + " -t " + tableName + " ";
            if (!Intrinsics.areEqual(currentExecutable.element, batchDirective)) {
               flushBatch(commandBuffer, output, currentCommand, currentLockWait, currentTable, currentExecutable);
            }

            currentExecutable.element = batchDirective;
            // Example: "ip6tables" gives "ip6tables-restore".
            currentCommand.element = executable + "-restore";
            currentLockWait.element = lockWait;
            currentTable.element = tableName;
            commandBuffer.add(commandLine);
         }
      }

      // Flushes the final run; without this call, matching lines at the end of the input would
      // never reach the output.
      flushBatch(commandBuffer, output, currentCommand, currentLockWait, currentTable, currentExecutable);
      return output.toString();
   }

   // Writes buffered commands as one restore batch, falling back to the single commands when the restore tool is missing
   public static final void flushBatch(ArrayList buffer, StringBuilder output, Ref.ObjectRef restoreCommand, Ref.ObjectRef lockWait, Ref.ObjectRef table, Ref.ObjectRef prefix) {
      Iterator iterator;
      // Zero or one buffered command gains nothing from batching, so it is written as is.
      if (buffer.size() < 2) {
         iterator = ((Iterable)buffer).iterator();

         while(iterator.hasNext()) {
            Object line = iterator.next();
            output.append((String)line);
            output.append('\n');
         }
      } else {
         // command -v checks that the restore tool exists, with its output discarded, so the batch
         // runs only where the tool is available.
         output.append("if command -v " + (String)restoreCommand.element + " >/dev/null 2>&1; then");
         output.append('\n');
         // --noflush keeps the table's existing rules. Quoting the heredoc delimiter stops the
         // shell from expanding anything in the body.
         output.append((String)restoreCommand.element + " -w " + (String)lockWait.element + " --noflush <<'CALNOLIO_IPTABLES_BATCH'");
         output.append('\n');
         output.append("*" + (String)table.element);
         output.append('\n');
         iterator = ((Iterable)buffer).iterator();

         while(iterator.hasNext()) {
            Object line = iterator.next();
            String rule = StringsKt.removeSuffix((String)line, " 2>/dev/null");
            // Each stripped line goes to applyRule together with the shared prefix to produce the
            // body line.
            output.append(StringsKt.removePrefix(rule, (CharSequence)prefix.element));
            output.append('\n');
         }

         // COMMIT makes the restore tool apply the table's rules together, and the next line
         // closes the heredoc.
         output.append("COMMIT");
         output.append('\n');
         output.append("CALNOLIO_IPTABLES_BATCH");
         output.append('\n');
         // The else branch repeats the original commands, redirect suffix included, for systems
         // without the restore tool.
         output.append("else");
         output.append('\n');
         iterator = ((Iterable)buffer).iterator();

         while(iterator.hasNext()) {
            Object line = iterator.next();
            output.append((String)line);
            output.append('\n');
         }

         output.append("fi");
         output.append('\n');
      }

      // Only the list is cleared; wrapCommands overwrites the holders on the next matching line.
      buffer.clear();
   }
}
