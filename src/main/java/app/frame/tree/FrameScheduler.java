/*
 * Tracks the bounds of layout nodes in a flat table, three longs per node, and groups changes into
 * frames posted on the main-thread handler. placeNode, updateBounds and measureNode work out a
 * node's position from its chain of offsets and layer matrices, write packed bounds into nodeStore
 * and set dirty. scheduleFrame also marks the node's entry and posts a delayed FrameRunnable.
 * runFrame is the per-frame pass: it calls the listeners, clears the per-entry changed bits and,
 * after removeNode, compacts the table. nodeStore and the flags are plain fields with no locking.
 */
package app.frame.tree;

import android.os.Handler;

import app.cache.LongTable;
import app.collections.map.DrawerTab;
import app.collections.map.ObjectList;
import app.cursor.CursorWindowHelper;
import app.frame.FrameRunnable;
import app.geometry.BoundsRect;
import app.graphics.ColorKt;
import app.graphics.MatrixOps;
import app.lambda.LambdaDispatch;
import app.layout.ChainNode;
import app.layout.LayerHolder;
import app.layout.LayoutNode;
import app.layout.Measured;
import app.layout.NodeChain;
import app.kitty.ui.UiHelpersKt;
import app.ui.MainThread;
import app.util.ListItems;
import app.vector.NodeList;

import kotlin.jvm.functions.Function0;

public final class FrameScheduler {
    /**
     * Set by every bounds write and by scheduleFrame; runFrame clears it after calling each
     * listener once.
     */
    public boolean dirty;
    /**
     * The most recently posted frame callback, null until scheduleFrame first posts one;
     * scheduleFrame cancels it before reposting.
     */
    public FrameRunnable callbackRunnable;
    public final BoundsRect boundsRect;
    public final ObjectList listeners;
    public final FrameTimer tree;
    public boolean pending;
    /**
     * Set by removeNode so that the next runFrame compacts removed entries out of nodeStore.
     */
    public boolean relayout;
    /**
     * Epoch-millisecond time the posted callback is due, -1 until the first post; scheduleFrame
     * compares it with tree.deadline to avoid reposting for the same time.
     */
    public long nextFrameTime;
    /**
     * Each entry is three consecutive longs: packed left/top, packed right/bottom, and a flag word
     * whose low 26 bits hold the node id, bits 26 to 51 a second id field, bits 52 to 60 a 9-bit
     * field and bit 61 a changed mark.
     */
    public final LongTable nodeStore;
    public final LambdaDispatch scheduleAction;

    public FrameScheduler() {
        // 192 longs hold 64 entries of three. spare is the same size because relayout copies live
        // entries into it and swaps the two arrays, and placeNode uses it as a scratch stack.
        LongTable table = new LongTable(3, (byte) 0);
        table.data = new long[192];
        table.spare = new long[192];
        nodeStore = table;
        tree = new FrameTimer();
        listeners = new ObjectList();
        nextFrameTime = -1L;
        scheduleAction = new LambdaDispatch(25, this);
        boundsRect = new BoundsRect();
    }

    /**
     * Walks the chain from head up to, but not including, tail. At each node it adds the node's
     * offset to a packed float pair and then applies that node's layer matrix, if any. A matrix
     * whose flagsOf result is 3 is skipped. At the end the accumulated pair is rounded.
     */
    public static long computeLayer(LayoutNode layoutNode) {
        NodeChain chain = layoutNode.chain;
        ChainNode tail = chain.tail;
        ChainNode node = chain.head;
        long packFloatPair = 0L;

        while (node != null && node != tail) {
            LayerHolder layer = node.layer;
            packFloatPair = UiHelpersKt.addPackedFloats(packFloatPair, node.offset);
            node = node.next;
            if (layer != null) {
                float[] matrix = layer.getMatrix();
                int i = ListItems.flagsOf(matrix);
                if (i == 3) {
                    continue;
                }
                if ((i & 2) == 0) {
                    // A matrix without the 2 flag ends the walk early and returns the sentinel,
                    // which measureNode and placeNode test for; the partial sum is dropped.
                    return 9223372034707292159L;
                }
                packFloatPair = MatrixOps.transformPacked(packFloatPair, matrix);
            }
        }

        return UiHelpersKt.roundPackedFloats(packFloatPair);
    }

    /**
     * needsProcessing is captured before dirty and pending are cleared. When dirty, each listener
     * Function0 runs in list order and bit 61 is then cleared on every entry; the removed marker
     * already has that bit clear, so relayout can still recognise removed entries.
     */
    public final void runFrame() {
        Handler handler = MainThread.handler;
        long currentTime = System.currentTimeMillis();
        boolean needsProcessing = dirty || pending;
        LongTable nodeTable = nodeStore;
        FrameTimer tree = this.tree;

        if (dirty) {
            dirty = false;
            ObjectList listeners = this.listeners;
            Object[] objArr = listeners.items;
            int size = listeners.size;

            // Listeners run while the changed bits on the entries are still set.
            for (int i = 0; i < size; i++) {
                ((Function0) objArr[i]).invoke();
            }

            for (int i2 = 0; i2 < ((long[]) nodeTable.data).length - 2 && i2 < nodeTable.size; i2 += 3) {
                long[] nodeData = (long[]) nodeTable.data;
                long nodeEntry = nodeData[i2 + 2];
                int nodeId = (int) nodeEntry & 67108863;
                if (((int) (nodeEntry >> 61) & 1) != 0) {
                    long boundsLeft = nodeData[i2];
                    long boundsRight = nodeData[i2 + 1];

                    if (tree.store.find(nodeId) != null) {
                        throw new ClassCastException();
                    }
                }
            }

            long[] nodeData = (long[]) nodeTable.data;

            for (int i2 = 0; i2 < nodeData.length - 2 && i2 < nodeTable.size; i2 += 3) {
                // Clears only bit 61; the id and the other fields are kept.
                nodeData[i2 + 2] &= -2305843009213693953L;
            }
        }

        if (pending) {
            pending = false;
            // any occupied slot of the timer map fails the cast
            DrawerTab store = tree.store;
            Object[] values = store.values;
            long[] metadata = store.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L && values[(group << 3) + slot] != null) {
                                throw new ClassCastException();
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        if (needsProcessing) {
            tree.getClass();
        }

        if (relayout) {
            relayout = false;
            long[] nodeData = (long[]) nodeTable.data;
            int tableSize = nodeTable.size;
            long[] nodeSpare = (long[]) nodeTable.spare;
            int writeIndex = 0;

            // Copies every entry whose flag word isn't the removed marker into spare, in order.
            // Example: entries A, removed, B with size 9 leave A at 0 and B at 3, and size becomes
            // 6.
            for (int i2 = 0; i2 < nodeData.length - 2 && writeIndex < nodeSpare.length - 2 && i2 < tableSize; i2 += 3) {
                if (nodeData[i2 + 2] != 2305843009213693951L) {
                    nodeSpare[writeIndex] = nodeData[i2];
                    nodeSpare[writeIndex + 1] = nodeData[i2 + 1];
                    nodeSpare[writeIndex + 2] = nodeData[i2 + 2];
                    writeIndex += 3;
                }
            }

            // Swapping keeps both arrays allocated; the old data array becomes the next spare.
            nodeTable.size = writeIndex;
            nodeTable.data = nodeSpare;
            nodeTable.spare = nodeData;
        }

        // A deadline of -1 is always at or before now, so this branch runs on every frame until a
        // future deadline is set.
        if (tree.deadline <= currentTime) {
            // any occupied slot of the timer map fails the cast
            DrawerTab store = tree.store;
            Object[] values = store.values;
            long[] metadata = store.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L && values[(group << 3) + slot] != null) {
                                throw new ClassCastException();
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            // Resets the deadline to -1, so scheduleFrame treats the timer as having no deadline.
            tree.deadline = -1L;
        }
    }

    /**
     * Builds a rect from offset and the measured size. It then walks the chain from tail through
     * next, shifting the rect by each node's offset and mapping it through any non-identity layer
     * matrix. Outside the layout phase, an existing entry with the same id is overwritten and
     * marked changed. Otherwise, or when no entry matches, a new entry with the parent id (-1 for
     * a root) goes to LongTable.insert. dirty is set in both cases.
     */
    public final void updateBounds(LayoutNode node, long offset, boolean inLayoutPhase) {
        ChainNode chain = node.chain.tail;
        int width = node.measure.measured.getWidth();
        int height = node.measure.measured.getHeight();
        // offset packs x in the high 32 bits and y in the low 32. Example: x=10, y=20 with a 30 by
        // 40 measure gives the rect 10,20 to 40,60 before any chain offsets.
        int left = (int) (offset >> 32);
        int top = (int) offset;

        BoundsRect rect = boundsRect;
        rect.left = left;
        rect.top = top;
        rect.right = left + width;
        rect.bottom = top + height;


        while (chain != null) {
            LayerHolder layer = chain.layer;
            long chainOffset = chain.offset;
            // The chain offset holds two ints. Each is converted to float and packed back, so
            // xOffset and yOffset are the same integers as floats; (3,-2) becomes 3.0 and -2.0.
            long packedOffset = ((long) Float.floatToRawIntBits((int) (chainOffset >> 32))) << 32 | ((long) Float.floatToRawIntBits((int) chainOffset)) & 0xffffffffL;
            float xOffset = Float.intBitsToFloat((int) (packedOffset >> 32));
            float yOffset = Float.intBitsToFloat((int) packedOffset);

            rect.left += xOffset;
            rect.top += yOffset;
            rect.right += xOffset;
            rect.bottom += yOffset;

            chain = chain.next;

            if (layer != null) {
                float[] matrix = layer.getMatrix();
                if (!ColorKt.isIdentity(matrix)) {
                    MatrixOps.mapBounds(matrix, rect);
                }
            }
        }

        // The casts truncate toward zero, so 12.7 becomes 12 and -0.5 becomes 0.
        int intLeft = (int) rect.left;
        int intTop = (int) rect.top;
        int intRight = (int) rect.right;
        int intBottom = (int) rect.bottom;

        // Only the low 26 bits of the id are compared with the table entries.
        int layoutId = node.nodeId & 67108863;

        LongTable nodeTable = nodeStore;

        if (!inLayoutPhase) {
            for (int i1 = 0; i1 < ((long[]) nodeTable.data).length - 2 && i1 < nodeTable.size; i1 += 3) {
                long[] data = (long[]) nodeTable.data;
                long lastEntry = data[i1 + 2];
                if (((int) lastEntry & 67108863) == layoutId) {
                    // Bounds are packed as left<<32|top and right<<32|bottom. The low half is
                    // masked so that a negative top does not overwrite left.
                    data[i1] = (long) intLeft << 32 | (long) intTop & 0xffffffffL;
                    data[i1 + 1] = (long) intRight << 32 | (long) intBottom & 0xffffffffL;
                    // The OR sets bit 61, the changed mark that runFrame clears.
                    data[i1 + 2] = lastEntry | 2305843009213693952L;
                    dirty = true;
                    return;
                }
            }
        }

        LayoutNode parentNode = node.getParent();
        LongTable.insert(nodeTable, node.nodeId, intLeft, intTop, intRight, intBottom, parentNode != null ? parentNode.nodeId : -1);
        dirty = true;
    }

    /**
     * Recomputes the bounds of every descendant, depth first. Each is placed at its chain tail's
     * offset outside the layout phase, so existing entries are updated in place.
     */
    public final void notifyChildren(LayoutNode node) {
        NodeList children = node.getChildren();
        Object[] objArr = children.items;
        int size = children.size;

        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) objArr[i];
            NodeChain chain = child.chain;
            updateBounds(child, chain.tail.offset, false);
            notifyChildren(child);
        }
    }

    /**
     * Sets dirty and marks the first entry with the node's id as changed. It then posts a
     * FrameRunnable wrapping scheduleAction, unless a callback already exists and either
     * tree.deadline is negative or nextFrameTime already equals it. A repost removes the old
     * callback first.
     */
    public final void scheduleFrame(LayoutNode node) {
        dirty = true;

        int id = node.nodeId & 67108863;
        LongTable nodeTable = nodeStore;

        for (int i = 0; i < ((long[]) nodeTable.data).length - 2 && i < nodeTable.size; i += 3) {
            long[] data = (long[]) nodeTable.data;
            long flags = data[i + 2];
            if (((int) flags & 67108863) == id) {
                data[i + 2] = 2305843009213693952L | flags;
                break;
            }
        }


        FrameRunnable frameRunnable = this.callbackRunnable;
        // This local only records that a callback exists; it is unrelated to the pending field.
        boolean pending = frameRunnable != null;

        long deadline = tree.deadline;

        if (deadline >= 0 || !pending) {

            if (this.nextFrameTime != deadline || !pending) {
                if (frameRunnable != null) {
                    Handler handler = MainThread.handler;
                    MainThread.handler.removeCallbacks(frameRunnable);
                }

                Handler handler = MainThread.handler;
                long currentTime = System.currentTimeMillis();
                // The due time is at least 16 ms ahead. With now 1000 and deadline -1 it is 1016
                // and the delay is 16; with deadline 1100 it is 1100 and the delay is 100.
                long newFrameTime = Math.max(deadline, currentTime + 16);
                this.nextFrameTime = newFrameTime;

                long delay = newFrameTime - currentTime;

                FrameRunnable newFrameRunnable = new FrameRunnable(13, scheduleAction);
                MainThread.handler.postDelayed(newFrameRunnable, delay);
                callbackRunnable = newFrameRunnable;
            }
        }
    }

    /**
     * If computeLayer yields a position, it is cached in layerBounds and layerDirty is cleared.
     * Every direct child is then re-placed at its chain tail offset and a frame is scheduled for
     * the node. If computeLayer returns the sentinel, the method falls back to notifyChildren.
     */
    public final void measureNode(LayoutNode node) {
        long computed = computeLayer(node);

        if (!CursorWindowHelper.isEqual(computed, 9223372034707292159L)) {
            node.layerBounds = computed;
            node.layerDirty = false;

            NodeList children = node.getChildren();
            Object[] objArr = children.items;
            int size = children.size;

            for (int i = 0; i < size; i++) {
                LayoutNode child = (LayoutNode) objArr[i];
                NodeChain chain = child.chain;
                long pos = chain.tail.offset;
                placeNode(child, pos, false);
            }

            scheduleFrame(node);
            return;
        }

        notifyChildren(node);
    }

    /**
     * With a parent whose lastOffset isn't the sentinel, the position is the parent's lastOffset
     * plus its layerBounds (recomputed first if layerDirty) plus offset. Otherwise the node's own
     * chain is walked, and a root keeps offset unchanged. If the result or the parent's
     * layerBounds is the sentinel, the method delegates to updateBounds with the raw offset.
     */
    public final void placeNode(LayoutNode node, long offset, boolean inLayoutPhase) {
        Measured measured = node.measure.measured;
        int width = measured.getWidth();
        int height = measured.getHeight();

        LayoutNode parent = node.getParent();
        long oldOffset = node.lastOffset;
        // position holds the size stored at the previous placement, width high and height low; the
        // unchanged-size test below reads it.
        long oldPos = node.position;
        int oldX = (int) (oldPos >> 32);
        int oldY = (int) oldPos;

        long newOffset = offset;
        boolean skipBounds = false;

        if (parent != null) {
            boolean parentDirty = parent.layerDirty;
            long parentLast = parent.lastOffset;
            long layerBounds = parent.layerBounds;

            if (!CursorWindowHelper.isEqual(parentLast, 9223372034707292159L)) {
                if (parentDirty) {
                    layerBounds = computeLayer(parent);
                    parent.layerBounds = layerBounds;
                    parent.layerDirty = false;
                }

                boolean layerMax = CursorWindowHelper.isEqual(layerBounds, 9223372034707292159L);
                long summed = CursorWindowHelper.add(parentLast, layerBounds);
                long combined = CursorWindowHelper.add(summed, offset);

                newOffset = combined;
                skipBounds = layerMax;

            } else {
                // Unlike computeLayer, this walk starts at the tail and runs until next is null.
                ChainNode chainNode = node.chain.tail;
                long acc = 0L;

                while (true) {
                    if (chainNode == null) {
                        newOffset = UiHelpersKt.roundPackedFloats(acc);
                        break;
                    }

                    LayerHolder holder = chainNode.layer;
                    long pos = chainNode.offset;

                    acc = UiHelpersKt.addPackedFloats(acc, pos);
                    chainNode = chainNode.next;

                    if (holder != null) {
                        float[] matrix = holder.getMatrix();
                        int flags = ListItems.flagsOf(matrix);

                        if (flags == 3) {
                            continue;
                        }

                        if ((flags & 2) == 0) {
                            newOffset = 9223372034707292159L;
                            break;
                        }

                        acc = MatrixOps.transformPacked(acc, matrix);
                    }
                }

                skipBounds = false;
            }
        }

        if (skipBounds || (CursorWindowHelper.isEqual(newOffset, 9223372034707292159L))) {
            updateBounds(node, offset, inLayoutPhase);
            return;
        }

        node.lastOffset = newOffset;
        // Stores the current width and height for the next call's unchanged-size test.
        node.position = ((long) width) << 32 | (long) height & 0xffffffffL;

        int newX = (int) (newOffset >> 32);
        int newY = (int) newOffset;
        int newRight = newX + width;
        int newBottom = newY + height;

        if (!inLayoutPhase && CursorWindowHelper.isEqual(newOffset, oldOffset)
                && oldX == width && oldY == height) {
            return;
        }


        int nodeId = node.nodeId;
        LongTable nodeTable = nodeStore;

        if (!inLayoutPhase) {
            int id = nodeId & 67108863;

            for (int i = 0; i < ((long[]) nodeTable.data).length - 2 && i < nodeTable.size; i += 3) {
                long b = ((long[]) nodeTable.data)[i + 2];
                if (((int) b & 67108863) == id) {
                    long[] data = (long[]) nodeTable.data;
                    long oldBoundsLeft = data[i];

                    data[i] = (long) newX << 32 | (long) newY & 0xffffffffL;
                    data[i + 1] = (long) newRight << 32 | (long) newBottom & 0xffffffffL;
                    data[i + 2] = b | 2305843009213693952L;

                    // The delta is between the new top-left and the stored one. Example: old
                    // (10,20) and new (15,20) give deltaX 5 and deltaY 0, so each matching
                    // descendant's left and right move by 5 while top and bottom stay.
                    int deltaX = newX - (int) (oldBoundsLeft >> 32);
                    int deltaY = newY - (int) oldBoundsLeft;

                    boolean dx = deltaX != 0;
                    boolean dy = deltaY != 0;

                    if (dx | dy) {
                        // shift the bounds of all descendants by the same delta, walking the table with a stack
                        long[] tableData = (long[]) nodeTable.data;
                        long[] spareData = (long[]) nodeTable.spare;
                        int maxEntryIndex = nodeTable.size;
                        // A stack entry keeps the id to match in its low 26 bits and the index
                        // where scanning starts (the entry after this one) in bits 26 to 51. The
                        // upper bits come from the flag word, and its 9-bit field bounds the scan.
                        spareData[0] = (long) ((i + 3) & 67108863) << 26 | (b & ~0xffffffc000000L);
                        int writeIndex = 1;

                        while (writeIndex > 0) {
                            writeIndex--;
                            long packed = spareData[writeIndex];
                            int readIndex = (int) packed & 67108863;
                            int targetNode = (int) (packed >> 26) & 67108863;
                            int sourceParent = (int) (packed >> 52) & 0x1FF;
                            // 0x1FF means scan to the end of the table; any other value n stops
                            // the scan below start plus n.
                            int endIndex = sourceParent == 0x1FF ? maxEntryIndex : targetNode + sourceParent;

                            if (targetNode < 0) {
                                break;
                            }

                            for (int j = targetNode;
                                 j < ((long[]) nodeTable.data).length - 2 && j < endIndex;
                                 j += 3) {
                                long e = ((long[]) nodeTable.data)[j + 2];
                                // An entry is shifted when its bits 26 to 51 equal the popped id.
                                // Entries with a nonzero 9-bit field are pushed as well, so their
                                // own matches are shifted too.
                                if (((int) (e >> 26) & 67108863) == readIndex) {
                                    long boundsLeft = tableData[j];
                                    long boundsRight = tableData[j + 1];
                                    tableData[j] = (long) ((int) (boundsLeft >> 32) + deltaX) << 32 | (long) ((int) boundsLeft + deltaY) & 0xFFFFFFFFL;
                                    tableData[j + 1] = (long) ((int) (boundsRight >> 32) + deltaX) << 32 | (long) ((int) boundsRight + deltaY) & 0xFFFFFFFFL;
                                    tableData[j + 2] = e | 2305843009213693952L;
                                    int childParent = (int) (e >> 52) & 0x1FF;
                                    if (childParent > 0) {
                                        // Pushes this entry with its scan start set to the next
                                        // entry, reusing spare as the stack.
                                        spareData[writeIndex] = (e & ~0xffffffc000000L) | ((long) ((j + 3) & 67108863) << 26);
                                        writeIndex++;
                                    }
                                }
                            }
                        }
                    }

                    dirty = true;
                    return;
                }
            }
        }

        LayoutNode parentNode = node.getParent();
        // In the layout phase the lookup is skipped, and a new entry always goes to insert.
        LongTable.insert(nodeTable, nodeId, newX, newY, newRight, newBottom, parentNode != null ? parentNode.nodeId : -1);
        dirty = true;
    }

    /**
     * Overwrites the first entry with the node's id with -1 bounds and the removed marker that
     * compaction skips. It then sets dirty and relayout so the next runFrame drops the entry. An
     * id that isn't in the table still sets both flags.
     */
    public final void removeNode(LayoutNode node) {
        int id = node.nodeId & 67108863;
        LongTable nodeTable = nodeStore;

        for (int i = 0; i < ((long[]) nodeTable.data).length - 2 && i < nodeTable.size; i += 3) {
            if (((int) ((long[]) nodeTable.data)[i + 2] & 67108863) == id) {
                ((long[]) nodeTable.data)[i] = -1L;
                ((long[]) nodeTable.data)[i + 1] = -1L;
                ((long[]) nodeTable.data)[i + 2] = 2305843009213693951L;
                break;
            }
        }

        dirty = true;
        relayout = true;
    }
}
