package app.download.callback;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

/**
 * Entry 容器，负责缓存与获取回调条目。
 *
 * @param <T> 条目类型
 */
public class EntryStore<T extends EntryStore.Entry> {
    /** 当前生效的工厂。 */
    public final Factory<T> factory;
    /** 单条目快速缓存，空闲时存放新建的第一个 Entry。 */
    public volatile T cached;
    /** 按 taskId 归档的备用缓存。 */
    public final SparseArray<T> cachedById = new SparseArray<>();
    /** 是否允许在未命中时自动创建。 */
    public Boolean autoCreate;

    /**
     * 构造条目仓库。
     *
     * @param factory Entry 工厂，不能为空。
     */
    public EntryStore(Factory<T> factory) {
        this.factory = factory;
    }

    /**
     * 新建一个 Entry 并放入缓存。
     *
     * @param task 当前下载任务，不能为空。
     * @param info 可选的下载信息。
     * @return 新建的 Entry，永不为空。
     */
    @NonNull
    public T obtain(@NonNull DownloadTask task, @Nullable com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        // The factory runs outside the lock; only the slot assignment and the binding are
        // synchronized.
        final T newEntry = factory.create(task.getId());
        synchronized (this) {
            // The first entry takes the single fast slot, and while the slot is occupied, later
            // entries go into the map by task id. Example: tasks 3 then 5 put 3 in the slot and 5
            // in the map.
            if (cached == null) {
                cached = newEntry;
            } else {
                cachedById.put(task.getId(), newEntry);
            }

            if (info != null) {
                // Without info, the entry stays unbound until bindInfo is called on it.
                newEntry.bindInfo(info);
            }
        }
        return newEntry;
    }

    /**
     * 是否允许在查找未命中时自动创建条目。
     *
     * @return true 表示允许，false 表示仅查找缓存。
     */
    public boolean isAutoCreate() {
        // A null autoCreate counts as false, so by default lookups only read the caches.
        return !(autoCreate == null || !autoCreate);
    }

    /**
     * 查找 Entry，必要时根据配置自动创建。
     *
     * @param task 当前下载任务。
     * @param info 可选的下载信息。
     * @return 命中或新建的 Entry，可能为空。
     */
    @Nullable
    public T find(@NonNull DownloadTask task, @Nullable com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        final int taskId = task.getId();
        T foundEntry;
        synchronized (this) {
            // The fast slot is checked first; the map is consulted only when the slot is empty or
            // holds another task.
            if (cached != null && cached.getId() == taskId) {
                foundEntry = cached;
            } else {
                foundEntry = cachedById.get(taskId);
            }
        }

        if (foundEntry == null && isAutoCreate()) {
            // An auto-created entry is stored the same way as one from obtain(), so later lookups
            // find it.
            foundEntry = obtain(task, info);
        }

        return foundEntry;
    }

    /**
     * 移除缓存 Entry；未命中时新建一个并绑定下载信息。
     *
     * @param task 当前下载任务。
     * @param info 下载信息。
     * @return 移除的 Entry，或新建的 Entry。
     */
    @NonNull
    public T remove(@NonNull DownloadTask task, @Nullable com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info) {
        final int taskId = task.getId();
        final T removedEntry;
        synchronized (this) {
            if (cached != null && cached.getId() == taskId) {
                removedEntry = cached;
                // Clearing the slot lets the next obtain() use it again.
                cached = null;
            } else {
                removedEntry = cachedById.get(taskId);
                // Removing an id that SparseArray does not hold has no effect.
                cachedById.remove(taskId);
            }
        }

        if (removedEntry == null) {
            // On a miss, a new entry is returned but not stored, so the caller always gets a
            // non-null entry.
            final T newEntry = factory.create(taskId);
            if (info != null) newEntry.bindInfo(info);
            return newEntry;
        } else {
            return removedEntry;
        }
    }

    /**
     * Entry 工厂，用于按任务 id 构造回调条目。
     *
     * @param <T> 条目类型
     */
    public interface Factory<T extends Entry> {
        /**
         * 创建指定 id 的条目。
         *
         * @param id 任务 id。
         * @return 新建的条目。
         */
        T create(int id);
    }

    /**
     * Entry 接口，描述缓存条目的基本方法。
     */
    public interface Entry {
        /**
         * 绑定下载信息，便于回调使用。
         *
         * @param info 下载信息。
         */
        void bindInfo(@NonNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info);

        /**
         * 获取任务 id。
         *
         * @return 任务 id。
         */
        int getId();
    }
}
