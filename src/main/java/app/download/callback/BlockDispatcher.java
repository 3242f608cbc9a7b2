package app.download.callback;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * 下载块回调分发器，维护任务级及块级进度并分发回调。
 *
 * @param <T> 对应 {@link BlockEntry} 的条目类型。
 */
public class BlockDispatcher<T extends BlockDispatcher.BlockEntry> {

    /** 条目仓库，用于缓存条目。 */
    public final EntryStore<T> store;
    /** 拦截器，负责优先处理块级回调。 */
    public Interceptor2 interceptor;
    /** 默认监听器，用于处理未被拦截的回调。 */
    public Listener listener;

    /**
     * 创建块调度器。
     *
     * @param factory Entry 工厂，用于生成块条目。
     */
    public BlockDispatcher(EntryStore.Factory<T> factory) {
        store = new EntryStore<>(factory);
    }

    /**
     * 分发块开始事件；找不到任务条目时忽略。
     *
     * @param block      当前下载任务。
     * @param blockIndex 块索引。
     */
    public void onBlockStart(DownloadTask block, int blockIndex) {
        // Entries are created by onInfoReady or by auto-creation; with autoCreate off, a start
        // event for an unknown task is dropped.
        final T entry = store.find(block, block.getInfo());
        if (entry == null) {
            return;
        }

        // The field is read once, so a concurrent setInterceptor cannot swap it between the null
        // check and the call.
        Interceptor2 interceptor = this.interceptor;
        // A true return from the interceptor suppresses the listener for this event; the same rule
        // applies to every event below.
        if (interceptor != null && interceptor.interceptBlockStart(block, blockIndex, entry)) {
            return;
        }

        if (listener != null) {
            // The block info comes from the entry's bound info, so the entry must already be bound
            // and contain this index.
            listener.onBlockStart(block, blockIndex, entry.info.getBlock(blockIndex));
        }
    }

    /**
     * 用于累积块进度与总进度，并触发对应回调。
     *
     * @param block    当前下载任务。
     * @param blockIndex 块索引。
     * @param increase 新增进度字节数。
     */
    public void onBlockProgress(DownloadTask block, int blockIndex, long increase) {
        final T entry = store.find(block, block.getInfo());
        if (entry == null) {
            return;
        }

        // This requires a bound entry that holds this block index. Progress is recorded before the
        // interceptor runs, so it sees the updated values. Example: block 2 at 300 plus 50 becomes
        // 350, and progressBytes 1000 becomes 1050.
        long currentOffset = entry.blockProgress.get(blockIndex) + increase;
        entry.blockProgress.put(blockIndex, currentOffset);
        entry.progressBytes += increase;

        Interceptor2 interceptor = this.interceptor;
        // 优先尝试通知拦截器处理块级进度
        if (interceptor != null && interceptor.interceptBlockProgress(block, blockIndex, increase, entry)) {
            return;
        }

        if (listener != null) {
            // currentOffset is the block's cumulative byte count, not the increase;
            // onTotalProgress then reports the task total.
            listener.onBlockProgress(block, blockIndex, currentOffset);
            listener.onTotalProgress(block, entry.progressBytes);
        }
    }

    /**
     * 分发下载信息准备完成事件。
     *
     * @param block        当前下载任务。
     * @param info         已更新的 {@link com.liulishuo.okdownload.core.breakpoint.BreakpointInfo}。
     * @param fromBreakpoint 是否来自断点恢复。
     */
    public void onInfoReady(DownloadTask block, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint) {
        // A fresh entry is always created and bound to info; no existing entry for the task is
        // looked up first.
        final T entry = store.obtain(block, info);

        Interceptor2 interceptor = this.interceptor;
        if (interceptor != null && interceptor.interceptInfoReady(block, info, fromBreakpoint, entry)) {
            return;
        }

        if (listener != null) {
            listener.onInfoReady(block, info, fromBreakpoint, entry);
        }
    }

    /**
     * 在该任务结束时分发结束结果。
     *
     * @param block    当前下载任务。
     * @param cause     结束原因。
     * @param realCause 结束异常，可为空。
     */
    public synchronized void onTaskEnd(DownloadTask block, EndCause cause, @Nullable Exception realCause) {
        // remove() never returns null, because an unknown task yields a fresh entry. The method is
        // synchronized, so end events run one at a time, but they are not serialized with the
        // other events.
        final T entry = store.remove(block, block.getInfo());

        Interceptor2 interceptor = this.interceptor;
        if (interceptor != null && interceptor.interceptTaskEnd(block, cause, realCause, entry)) {
            return;
        }

        if (listener != null) {
            listener.onTaskEnd(block, cause, realCause, entry);
        }
    }

    /**
     * 注册针对所有下载回调的拦截器。
     *
     * @param interceptor 待注册的拦截器，不能为空。
     */
    public void setInterceptor(@NonNull Interceptor2 interceptor) {
        // Replaces any earlier interceptor; only one is held at a time.
        this.interceptor = interceptor;
    }

    /**
     * 注册块监听者。
     *
     * @param listener 接收下载事件的监听者，不能为空。
     */
    public void setListener(@NonNull Listener listener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener;
    }

    /**
     * 下载块回调监听接口。
     */
    public interface Listener {
        /**
         * 块开始下载。
         *
         * @param block      当前下载任务。
         * @param blockIndex 块索引。
         * @param info       块信息。
         */
        void onBlockStart(DownloadTask block, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo info);

        /**
         * 块下载进度事件。
         *
         * @param block        当前下载任务。
         * @param blockIndex   块索引。
         * @param currentOffset 当前块进度偏移。
         */
        void onBlockProgress(DownloadTask block, int blockIndex, long currentOffset);

        /**
         * 下载结束事件（含取消/失败等）。
         *
         * @param block    当前下载任务。
         * @param cause     结束原因。
         * @param realCause 结束异常。
         * @param entry     回调数据实体。
         */
        void onTaskEnd(DownloadTask block, EndCause cause, @Nullable Exception realCause,
                       @NonNull BlockEntry entry);

        /**
         * 下载基础信息就绪事件。
         *
         * @param block        当前下载任务。
         * @param info         下载信息，不能为空。
         * @param fromBreakpoint 是否来自断点恢复。
         * @param entry        回调数据实体。
         */
        void onInfoReady(DownloadTask block, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
                         boolean fromBreakpoint, @NonNull BlockEntry entry);

        /**
         * 总体进度事件。
         *
         * @param block          当前下载任务。
         * @param totalCurrentOffset 所有已下载字节数。
         */
        void onTotalProgress(DownloadTask block, long totalCurrentOffset);
    }

    /**
     * 拦截器，优先处理块级事件并可打断默认回调。
     */
    public interface Interceptor2 {
        /**
         * 拦截任务结束回调。
         *
         * @param block    当前下载任务。
         * @param cause     结束原因。
         * @param realCause 结束异常。
         * @param entry     回调数据实体。
         * @return 是否拦截。
         */
        boolean interceptTaskEnd(DownloadTask block, EndCause cause, @Nullable Exception realCause,
                                 @NonNull BlockEntry entry);

        /**
         * 拦截块开始回调。
         *
         * @param block      当前下载任务。
         * @param blockIndex 块索引。
         * @param entry      回调数据实体。
         * @return 是否拦截。
         */
        boolean interceptBlockStart(DownloadTask block, int blockIndex, BlockEntry entry);

        /**
         * 拦截块进度回调。
         *
         * @param block        当前下载任务，不能为空。
         * @param blockIndex   块索引。
         * @param increaseBytes 增量字节数。
         * @param entry        回调数据实体。
         * @return 是否拦截。
         */
        boolean interceptBlockProgress(@NonNull DownloadTask block, int blockIndex,
                                       long increaseBytes, @NonNull BlockEntry entry);

        /**
         * 拦截下载信息就绪回调。
         *
         * @param block        当前下载任务。
         * @param info         下载信息，不能为空。
         * @param fromBreakpoint 是否来自断点恢复。
         * @param entry        回调数据实体。
         * @return 是否拦截。
         */
        boolean interceptInfoReady(DownloadTask block, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info,
                                   boolean fromBreakpoint, @NonNull BlockEntry entry);
    }

    /**
     * 记录单个任务回调进度相关状态的条目。
     */
    public static class BlockEntry implements EntryStore.Entry {
        /** 所属任务 ID。 */
        public final int taskId;
        /** 块进度映射，key 为块索引。 */
        public SparseArray<Long> blockProgress;
        /** 任务总进度（字节）。 */
        public long progressBytes;
        /** 当前关联的下载信息。 */
        public com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info;

        /**
         * 构造块实体。
         *
         * @param id 任务 id。
         */
        public BlockEntry(int id) {
            // blockProgress and info stay null until bindInfo runs, so progress events need a
            // bound entry.
            taskId = id;
        }

        @Override
        public void bindInfo(@NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
            this.info = info;
            // The total starts from info.getTotalOffset() rather than zero, and later increases are added on
            // top.
            progressBytes = info.getTotalOffset();

            SparseArray<Long> blockProgresses = new SparseArray<>();
            // One slot per index from 0 to info.getBlockCount()-1, each seeded from info.getBlock(i).getCurrentOffset(). Rebinding
            // rebuilds the whole map.
            for (int i = 0, count = info.getBlockCount(); i < count; i++) {
                blockProgresses.put(i, info.getBlock(i).getCurrentOffset());
            }

            this.blockProgress = blockProgresses;
        }

        @Override
        public int getId() {
            return taskId;
        }
    }
}
