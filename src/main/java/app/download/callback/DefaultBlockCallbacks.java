package app.download.callback;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import com.liulishuo.okdownload.SpeedCalculator;

/**
 * 默认块进度拦截器，负责把块级进度与任务级进度聚合。
 */
@SuppressFBWarnings("BC")
public class DefaultBlockCallbacks implements BlockDispatcher.Interceptor2,
        EntryStore.Factory<DefaultBlockCallbacks.TaskBlockEntry> {
    /** 监听聚合后的块进度回调。 */
    public BlockListener listener;

    /**
     * Every intercept method returns true, so while this interceptor is set, the dispatcher's own
     * listener receives no events.
     */
    @Override
    public boolean interceptTaskEnd(DownloadTask block, EndCause cause, @Nullable Exception realCause, @NonNull BlockDispatcher.BlockEntry entry) {
        // taskProgress is null when the entry was never bound, for example one created by remove()
        // without info. A new SpeedCalculator is then passed so the listener never receives null.
        SpeedCalculator taskProgress = ((TaskBlockEntry) entry).taskProgress;
        if (taskProgress != null) {
            taskProgress.endTask();
        } else {
            taskProgress = new SpeedCalculator();
        }

        if (listener != null) {
            listener.onTaskEnd(block, cause, realCause, taskProgress);
        }
        return true;
    }

    @Override
    public boolean interceptBlockStart(DownloadTask block, int blockIndex, BlockDispatcher.BlockEntry entry) {
        // The casts assume this object is the store's factory, so that every entry is a
        // TaskBlockEntry.
        final TaskBlockEntry taskBlockEntry = (TaskBlockEntry) entry;

        // blockIndex must lie in the bound range, because the progress object is used without a
        // null check.
        final SpeedCalculator progressBlock = taskBlockEntry.blockProgresses.get(blockIndex);

        // This same progress object is handed out in later progress events for this block.
        if (listener != null) {
            listener.onBlockStart(block, blockIndex, entry.info.getBlock(blockIndex),
                    taskBlockEntry.blockProgressAt(blockIndex));
        }

        return true;
    }

    @Override
    public boolean interceptBlockProgress(@NonNull DownloadTask block, int blockIndex, long increaseBytes,
                                          @NonNull BlockDispatcher.BlockEntry entry) {
        final TaskBlockEntry taskBlockEntry = (TaskBlockEntry) entry;
        final SpeedCalculator blockProgress = taskBlockEntry.blockProgresses.get(blockIndex);

        // The block and task progress objects receive the same increase, which keeps them in step.
        blockProgress.downloading(increaseBytes);
        taskBlockEntry.taskProgress.downloading(increaseBytes);

        if (listener != null) {
            // entry.blockProgress already includes this increase, because the dispatcher adds it
            // before calling the interceptor.
            listener.onBlockProgress(block, blockIndex, entry.blockProgress.get(blockIndex),
                    taskBlockEntry.blockProgressAt(blockIndex));

            // progressBytes includes the starting value from info.getTotalOffset(). taskProgress was created at
            // bind time and has only been given increases since then.
            listener.onTotalProgress(block, entry.progressBytes, taskBlockEntry.taskProgress);
        }
        return true;
    }

    @Override
    public boolean interceptInfoReady(DownloadTask block, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint,
                                      @NonNull BlockDispatcher.BlockEntry entry) {
        // Entries come from create(), so this cast holds whenever this object is the store's
        // factory.
        if (listener != null) {
            listener.onInfoReady(block, info, fromBreakpoint, (TaskBlockEntry) entry);
        }

        return true;
    }

    @Override
    public TaskBlockEntry create(int id) {
        // EntryStore calls this for every new entry, which makes the dispatcher's entries
        // TaskBlockEntry instances.
        return new TaskBlockEntry(id);
    }

    /**
     * 注册监听者，接收聚合的进度回调。
     *
     * @param listener 块进度监听者。
     */
    public void setListener(BlockListener listener) {
        this.listener = listener;
    }

    /**
     * 块级回调聚合监听接口。
     */
    public interface BlockListener {
        /**
         * 当块开始下载的回调。
         *
         * @param task         当前下载任务，不能为空。
         * @param blockIndex   块索引。
         * @param blockInfo    块信息。
         * @param blockProgress 对应的块进度实体。
         */
        void onBlockStart(@NonNull DownloadTask task, int blockIndex, com.liulishuo.okdownload.core.breakpoint.BlockInfo blockInfo, @NonNull SpeedCalculator blockProgress);

        /**
         * 当下载相关信息准备完成时调用。
         *
         * @param block        下载任务，不能为空。
         * @param blockInfo    下载信息实体，不能为空。
         * @param fromBreakpoint 是否来自断点恢复。
         * @param blockEntry   该任务的回调数据实体。
         */
        void onInfoReady(@NonNull DownloadTask block, @NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo blockInfo,
                         boolean fromBreakpoint, @NonNull TaskBlockEntry blockEntry);

        /**
         * 当块进度更新的时候调用。
         *
         * @param block           下载任务，不能为空。
         * @param blockIndex      块索引。
         * @param currentOffset   该块当前已下载的字节数。
         * @param blockProgress   该块的进度实体。
         */
        void onBlockProgress(@NonNull DownloadTask block, int blockIndex, long currentOffset,
                             @NonNull SpeedCalculator blockProgress);

        /**
         * 当总体进度更新的时候调用。
         *
         * @param block           下载任务，不能为空。
         * @param currentOffset   任务当前已下载的总字节数。
         * @param totalProgress   所有块的进度总和实体，不为空。
         */
        void onTotalProgress(@NonNull DownloadTask block, long currentOffset,
                             @NonNull SpeedCalculator totalProgress);

        /**
         * 在任务结束的时候调用。
         *
         * @param block           下载任务，不能为空。
         * @param cause           任务结束时的原因，不可为空。
         * @param realCause       任务结束的异常，可为空。
         * @param totalProgress   任务的总体进度实体，不可为空。
         */
        void onTaskEnd(@NonNull DownloadTask block, @NonNull EndCause cause,
                       @Nullable Exception realCause, @NonNull SpeedCalculator totalProgress);
    }

    /**
     * 块任务实体，附带额外的进度信息。
     */
    public static class TaskBlockEntry extends BlockDispatcher.BlockEntry {
        /** 聚合的任务进度实体。 */
        public SpeedCalculator taskProgress;
        /** 块级进度映射。 */
        public SparseArray<SpeedCalculator> blockProgresses;

        public TaskBlockEntry(int id) {
            super(id);
        }

        @Override
        public void bindInfo(@NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
            // The base bind runs first, so blockProgress and progressBytes are seeded before the
            // extra progress objects are built.
            super.bindInfo(info);

            // Rebinding replaces all progress objects; listeners holding earlier ones no longer
            // see updates.
            taskProgress = new SpeedCalculator();
            blockProgresses = new SparseArray<>();

            // One progress object per index, matching the base map's range of 0 to info.getBlockCount()-1.
            for (int i = 0, count = info.getBlockCount(); i < count; i++) {
                blockProgresses.put(i, new SpeedCalculator());
            }
        }

        /**
         * 获取指定块的进度实体。
         *
         * @param blockIndex 块索引。
         * @return 对应的进度实体，可能为空。
         */
        public SpeedCalculator blockProgressAt(int blockIndex) {
            // SparseArray returns null for an index that was never bound.
            return blockProgresses.get(blockIndex);
        }

    }

}
