/*
 * Binds each task category row: the title shows the category's type name, and a nested vertical
 * RecyclerView lists that category's tasks through a UserTaskAdapter, so task rendering and click
 * handling live in that inner adapter.
 */
package app.level.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes2;
import resources.LayoutRes2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskEntity;

public class AllUserTaskAdapter extends BaseQuickAdapter<AllUserTaskEntity, BaseViewHolder> {
    public AllUserTaskAdapter() {
        super(LayoutRes2.all_user_task_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AllUserTaskEntity entity) {
        RecyclerView taskRv = helper.getView(IdRes2.taskRv);
        TextView tvCategory = helper.getView(IdRes2.tvCategory);
        tvCategory.setText(entity.getTypeName());
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous category's task list.
        UserTaskAdapter adapter = new UserTaskAdapter();
        adapter.setList(entity.getTaskListData());
        taskRv.setAdapter(adapter);
        taskRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
