/*
 * Keeps text as a piece table: an original string plus an append buffer, with a treap of MultiSet
 * segments that each point into one of the two sources. The treap is ordered by document position
 * and heap-ordered by random priority. Every node caches its subtree's character and newline
 * totals, and updateSizes must run after any child changes. split and join rebuild the tree, while
 * lineStart, positionOf and offsetOf walk it using those totals to convert between offsets and
 * line/column pairs. Sorted newline indices of each source let countNewlines count the newlines
 * inside any segment with two binary searches.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.websocket.WebSockets;
import java.net.Proxy;
import okhttp3.OkHttpClient;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextBuffer {
    /**
     * Read as the String that OG segments index into.
     */
    public Object text;
    /**
     * Read as the StringBuilder that non-OG segments index into; setText empties it.
     */
    public final Object buffer;
    /**
     * Read as the sorted indices of every '\n' in text, one entry per newline.
     */
    public Object lineStarts;
    /**
     * Read as the sorted newline indices in buffer; only the first lineCountAlt entries count.
     */
    public Object lineStartsAlt;
    public int lineCountAlt;
    /**
     * Read as the generator of node priorities by setText, and as a state box by
     * adjustActiveCount.
     */
    public final Object randomSource;
    /**
     * Treap root, null when the document is empty; its totals give length() and lineCount().
     */
    public Object root;

    // This constructor, adjustActiveCount and toFlow are the core client's (the decompiler merged
    // them in): MihomoConnectionManager builds one TextBuffer this way for its HttpClient and its
    // open-channel count, and CoreClient streams through toFlow. Its client blocks are not
    // recoverable: WebSockets and HttpTimeout stand in.
    public TextBuffer(MihomoConnectionManager context) {
        this.text = context;
        buffer = LazyKt.lazy(StringBuilder::new);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Proxy proxy = Proxy.NO_PROXY;
        // Builder.proxy drops the cached route database when the proxy changes.
        builder.proxy(proxy);
        this.lineStarts = new OkHttpClient(builder);
        HttpClientConfig config = new HttpClientConfig();
        config.install(WebSockets.Plugin, webSockets -> Unit.INSTANCE);
        config.install(HttpTimeoutKt.getHttpTimeout(), new ClientTimeouts(20));
        Function1 engineSetup = config.getEngineConfig$ktor_client_core();
        // OkHttpConfig starts with OkHttp's default builder block (follow redirects, retry).
        OkHttpConfig engineConfig = new OkHttpConfig();
        engineSetup.invoke(engineConfig);
        OkHttpEngine engine = new OkHttpEngine(engineConfig);
        lineStartsAlt = new HttpClient(engine, config);
        randomSource = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        root = FlowKt.asStateFlow((MutableStateFlow) randomSource);
    }

    // Index of the first element in array[0, size) that is not below value.
    public static int lowerBound(int size, int value, int[] array) {

        int lo = 0;
        int hi = size;
        // Invariant: the answer is always in [lo, hi]; the shift also gives the right middle if lo
        // + hi overflows. Example: array [3,7,7,9] with value 7 returns 1, and value 10 returns
        // size 4.
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    // Merges two trees, keeping the node with the higher priority on top.
    public static MultiSet join(MultiSet first, MultiSet second) {
        // Precondition: every position in first comes before every position in second, so the
        // result is their concatenation; either side may be null.
        if (first == null) return second;
        if (second == null) return first;
        // On equal priorities first stays on top, so the heap order never has a child above its
        // parent.
        if (first.priority >= second.priority) {
            first.right = join(first.right, second);
            // The subtree below this node changed, so its cached totals must be recomputed before
            // it is returned.
            updateSizes(first);
            return first;
        } else {
            second.left = join(first, second.left);
            updateSizes(second);
            return second;
        }
    }

    /**
     * Works in constant time from the children's cached totals, so children must be updated first.
     * Example: left total 5, node length 3, right total 2 gives totalLength 10.
     */
    public static void updateSizes(MultiSet node) {
        MultiSet left = node.left;
        int length = (left != null ? left.totalLength : 0) + node.length;
        MultiSet right = node.right;
        node.totalLength = length + (right != null ? right.totalLength : 0);
        node.totalNewlines = (left != null ? left.totalNewlines : 0) + node.newlines + (right != null ? right.totalNewlines : 0);
    }

    /**
     * Builds the reconnecting WebSocket flow (runReconnect in SocketChannelRunner.kt) for owner,
     * with string as the url, no connect/disconnect markers and block as the frame parser, and
     * moves its work to the IO dispatcher (flowOn).
     */
    public static Flow toFlow(MihomoConnectionManager owner, String string, Function1 block) {
        Flow flowBlock = SocketChannelRunnerKt.runReconnect(owner, string, null, null, block);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(flowBlock, dispatcher);
    }

    /**
     * Synchronized so concurrent deltas apply one at a time. The count is clamped at zero and
     * publishes whether it is positive. Example: count 1 with delta -3 becomes 0 and publishes
     * false.
     */
    public synchronized void adjustActiveCount(int delta) {
        int count = lineCountAlt + delta;
        if (count < 0) {
            count = 0;
        }
        lineCountAlt = count;
        MutableStateFlow mutableState = (MutableStateFlow) this.randomSource;
        Boolean active = count > 0;
        mutableState.setValue(active);
    }

    /**
     * In-order walk limited to the half-open document range [start, end); offset is the document
     * position where this subtree begins.
     */
    public void appendRange(MultiSet node, int start, int end, int offset, StringBuilder builder) {
        if (node == null) return;
        MultiSet left = node.left;
        int nodeStart = offset + (left != null ? left.totalLength : 0);
        int nodeEnd = nodeStart + node.length;
        // Only descends left when the range starts before this node, so subtrees outside the range
        // are never visited.
        if (start < nodeStart) {
            this.appendRange(left, start, end, offset, builder);
        }
        int from = Math.max(start, nodeStart);
        int to = Math.min(end, nodeEnd);
        if (from < to) {
            // Maps a document position to a source index. Example: nodeStart 10, segmentOffset 40
            // and from 12 read the source at 42.
            int segmentStart = from - nodeStart + node.segmentOffset;
            CharSequence content = node.type == SegmentKind.OG ? (String) this.text : (StringBuilder) this.buffer;
            builder.append(content, segmentStart, to - from + segmentStart);
        }
        if (end > nodeEnd) {
            // The right subtree begins where this node ends, so nodeEnd becomes its offset.
            this.appendRange(node.right, start, end, nodeEnd, builder);
        }
    }

    /**
     * Appends the entire tree in document order, each node's slice coming from its own source.
     */
    public void appendAll(MultiSet node, StringBuilder builder) {
        if (node == null) {
            return;
        }
        this.appendAll(node.left, builder);
        CharSequence content = node.type == SegmentKind.OG ? (String) this.text : (StringBuilder) this.buffer;
        int segmentOffset = node.segmentOffset;
        builder.append(content, segmentOffset, node.length + segmentOffset);
        this.appendAll(node.right, builder);
    }

    /**
     * Counts newlines whose source index lies in [start, start + length) as the difference of two
     * lower bounds. Example: newline indices [4,9,15], start 5 and length 10 give 2 - 1 = 1,
     * counting only 9.
     */
    public int countNewlines(SegmentKind segmentKind, int start, int length) {
        if (length <= 0) {
            return 0;
        }
        int endIndex;
        int startIndex;
        if (segmentKind == SegmentKind.OG) {
            int[] starts = (int[]) this.lineStarts;
            endIndex = TextBuffer.lowerBound(starts.length, start + length, starts);
            startIndex = TextBuffer.lowerBound(starts.length, start, starts);
        } else {
            int[] starts = (int[]) this.lineStartsAlt;
            // The alt array may have spare capacity, so the search is bounded by lineCountAlt.
            endIndex = TextBuffer.lowerBound(this.lineCountAlt, start + length, starts);
            startIndex = TextBuffer.lowerBound(this.lineCountAlt, start, starts);
        }
        return endIndex - startIndex;
    }

    public int length() {
        MultiSet node = (MultiSet) this.root;
        return node != null ? node.totalLength : 0;
    }

    public int lineCount() {
        MultiSet node = (MultiSet) this.root;
        // Lines are newlines plus one, so an empty document still has one line.
        return (node != null ? node.totalNewlines : 0) + 1;
    }

    public int lineLength(int line) {
        int clamped = RangesKt.coerceIn(line, 0, this.lineCount() - 1);
        int start = this.lineStart(clamped);
        int end;
        if (clamped >= this.lineCount() - 1) {
            end = this.length();
        } else {
            end = this.lineStart(clamped + 1) - 1;
        }
        return end - start;
    }

    /**
     * Returns the document offset just after the line-th newline; a line of 0 or below gives 0.
     */
    public int lineStart(int line) {
        if (line <= 0) {
            return 0;
        }
        int remainingLines = line;
        int consumed = 0;
        MultiSet node = (MultiSet) this.root;
        while (node != null) {
            int segmentOffset = node.segmentOffset;
            MultiSet left = node.left;
            int leftNewlines = left != null ? left.totalNewlines : 0;
            // The line-th newline lies in the left subtree when the left subtree has at least that
            // many.
            if (remainingLines <= leftNewlines) {
                node = left;
                continue;
            }
            int localLine = remainingLines - leftNewlines;
            int newlines = node.newlines;
            if (localLine <= newlines) {
                int leftLength = left != null ? left.totalLength : 0;
                int newlineOffset;
                if (node.type == SegmentKind.OG) {
                    int[] starts = (int[]) this.lineStarts;
                    // Finds the first newline at or after the segment start in the source, then
                    // steps localLine - 1 further to reach the wanted newline.
                    int first = TextBuffer.lowerBound(starts.length, segmentOffset, starts);
                    newlineOffset = starts[localLine - 1 + first];
                } else {
                    int[] starts = (int[]) this.lineStartsAlt;
                    int first = TextBuffer.lowerBound(this.lineCountAlt, segmentOffset, starts);
                    newlineOffset = starts[localLine - 1 + first];
                }
                // Converts the source index into a document offset and adds 1 to step past the
                // newline. Example: segmentOffset 40, newline at 45, consumed 100 and leftLength
                // 20 give 126.
                return newlineOffset - segmentOffset + (consumed + leftLength) + 1;
            }
            remainingLines = localLine - newlines;
            consumed += (left != null ? left.totalLength : 0) + node.length;
            node = node.right;
        }
        // Reached only when the tree has fewer newlines than requested, so the end of the text is
        // used.
        return this.length();
    }

    public int offsetOf(TextRangeBound textRangeBound) {
        // Both line and column are clamped, so out-of-range positions land on the nearest valid
        // offset.
        int line = RangesKt.coerceIn(textRangeBound.line, 0, this.lineCount() - 1);
        int column = RangesKt.coerceIn(textRangeBound.column, 0, this.lineLength(line));
        return this.lineStart(line) + column;
    }

    public TextRangeBound positionOf(int offset) {
        int clamped = RangesKt.coerceIn(offset, 0, this.length());
        MultiSet node = (MultiSet) this.root;
        int remaining = clamped;
        int line = 0;
        while (node != null) {
            MultiSet left = node.left;
            int leftLength = left != null ? left.totalLength : 0;
            // An offset equal to the left length goes left, so a boundary offset belongs to the
            // end of the earlier segment.
            if (remaining <= leftLength) {
                node = left;
                continue;
            }
            int lineBefore = line + (left != null ? left.totalNewlines : 0);
            int localOffset = remaining - leftLength;
            int length = node.length;
            if (localOffset < length) {
                // Counts only newlines before localOffset inside this segment, which gives the
                // line that holds the offset.
                line = lineBefore + this.countNewlines(node.type, node.segmentOffset, localOffset);
                break;
            }
            line = lineBefore + node.newlines;
            remaining = localOffset - length;
            node = node.right;
        }
        // The column is the distance from that line's start.
        return new TextRangeBound(line, clamped - this.lineStart(line));
    }

    public void setText(String remote) {
        this.text = remote;
        ((StringBuilder) this.buffer).setLength(0);
        this.lineStartsAlt = new int[16];
        this.lineCountAlt = 0;
        int total = 0;
        // Counts first so the array can be sized exactly; the second pass fills it in ascending
        // order, keeping it sorted for lowerBound.
        for (int i = 0; i < remote.length(); i++) {
            if (remote.charAt(i) == '\n')
            {total++;}
        }
        int[] starts = new int[total];
        for (int i = 0, j = 0; i < remote.length(); i++) {
            if (remote.charAt(i) == '\n')
            {starts[j++] = i;}
        }
        this.lineStarts = starts;
        MultiSet node;
        if (remote.length() == 0) {
            node = null;
        } else {
            int length = remote.length();
            int newlines = ((int[]) this.lineStarts).length;
            // A random priority keeps the treap balanced on average.
            int priority = ((Random) this.randomSource).nextInt();
            node = new MultiSet(SegmentKind.OG, 0, length, newlines, priority);
            // Fills the new single node's totals; without this, length() and lineCount() would
            // read zero.
            TextBuffer.updateSizes(node);
        }
        this.root = node;
    }

    /**
     * Returns a pair whose first part covers document positions [0, offset) and whose second part
     * covers the rest; node is reused or replaced.
     */
    public Pair split(MultiSet node, int offset) {
        if (node == null) {
            return new Pair(null, null);
        }
        SegmentKind type = node.type;
        int segmentOffset = node.segmentOffset;
        int length = node.length;
        MultiSet leftChild = node.left;
        int leftTotal = leftChild != null ? leftChild.totalLength : 0;
        // The cut is at or before this node's start, so the node and its right side go to the
        // second half.
        if (offset <= leftTotal) {
            Pair splitResult = this.split(leftChild, offset);
            MultiSet left = (MultiSet) splitResult.getFirst();
            node.left = (MultiSet) splitResult.getSecond();
            TextBuffer.updateSizes(node);
            return new Pair(left, node);
        }
        // The cut is at or after this node's end, so the node and its left side go to the first
        // half.
        if (offset >= leftTotal + length) {
            Pair splitResult = this.split(node.right, offset - leftTotal - length);
            MultiSet right = (MultiSet) splitResult.getFirst();
            MultiSet secondRight = (MultiSet) splitResult.getSecond();
            node.right = right;
            TextBuffer.updateSizes(node);
            return new Pair(node, secondRight);
        }
        // The cut falls inside this node, so it becomes two nodes over adjacent source slices.
        // Example: leftTotal 4, length 6 and offset 7 give a 3-char left part and a 3-char right
        // part at segmentOffset + 3.
        int leftLen = offset - leftTotal;
        int leftNl = this.countNewlines(type, segmentOffset, leftLen);
        // Both halves keep the old priority, which already exceeds their children's, so the heap
        // order holds.
        int priority = node.priority;
        MultiSet l = new MultiSet(type, node.segmentOffset, leftLen, leftNl, priority);
        MultiSet r = new MultiSet(type, segmentOffset + leftLen, length - leftLen, node.newlines - leftNl, priority);
        l.left = node.left;
        l.right = null;
        TextBuffer.updateSizes(l);
        r.left = null;
        r.right = node.right;
        TextBuffer.updateSizes(r);
        return new Pair(l, r);
    }

    public String substring(int start, int count) {
        // count of zero or below yields an empty string.
        if (count <= 0) {
            return "";
        }
        int from = RangesKt.coerceIn(start, 0, this.length());
        // Clamping both ends keeps the range inside the text. Example: with length 10, start 8 and
        // count 5 read [8,10), which is 2 chars.
        int to = RangesKt.coerceIn(start + count, 0, this.length());
        if (from >= to) {
            return "";
        }
        StringBuilder sb = new StringBuilder(to - from);
        this.appendRange((MultiSet) this.root, from, to, 0, sb);
        return sb.toString();
    }

    public TextBuffer() {
        this.text = "";
        buffer = new StringBuilder();
        lineStarts = new int[0];
        // Starts with spare room for 16 buffer newline indices; lineCountAlt records how many are
        // in use.
        lineStartsAlt = new int[16];
        // Seeds the generator used for node priorities and warms it up.
        Random random = RandomKt.Random(6062490);
        randomSource = random;
        // Builds an empty tree and fresh newline arrays through the same path a later reset uses.
        this.setText("");
    }
}
