/*
 * Shows a paged list of detail content items from DetailDataViewModel2 in a
 * DetailDataContentAdapter. onInit reads the arguments packed by newInstance and passes the ids to
 * the view model. initView builds the list and registers on EventBus. observePageState wires click
 * handlers and LiveData observers that replace, append or patch adapter rows. The shared
 * selectedItems list is filled either from the per-row popup menu (one row) or from checked rows
 * in edit mode, and it feeds the download, warehouse and statistics calls. Downloads pass a Wi-Fi
 * check and optional confirm dialogs. EventBus events for download status, shares, likes and list
 * refresh update rows while the view exists.
 */
package app.detail.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.calvovan.base.bridge.event.DocZanEvent;
import com.welvodor.calvovan.base.bridge.event.ShareEvent;
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent;
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.post.entity.PostLookEntity;
import com.welvodor.calvovan.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.download.util.DownloadUtil;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.ClipboardUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.FileTypeUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.widget.dialog.doc.DocRatingDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.BaseWarehouseDialog;
import com.welvodor.calvovan.base.widget.helper.DialogHelper;
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.common.utils.DocPreviewUtil;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.databinding6.ListPageBinding;
import app.detail.DetailDataViewModel2;
import app.detail.adapter2.DetailDataContentAdapter;
import app.detail.adapter2.DetailDataMorePopAdapter;
import app.detail.ids.DetailDrawable;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.listener.DetailDataItemListener;
import app.detail.model.TimedLabel;
import app.dialog.TwoButtonDialog;
import app.means.MeansUtil;
import app.res.style.ColorIds;
import app.res4.DrawableIds;
import app.toast.ToastHelper;
import app.ui.util.LoginGuard;
import search2.BasePopupWindow;
import download.model.DownloadStatusEvent;
import warehouse.ConfirmCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class DetailDataFragment2 extends HiltBaseVmFragment<DetailDataViewModel2, ListPageBinding> {

    /**
     * Created in initView; observers and event handlers read adapter.getData(), so they rely on
     * initView having run first.
     */
    private DetailDataContentAdapter adapter;
    /**
     * Row whose action button last opened the popup; the popup and its listener are built once, so
     * the listener reads this field at click time instead of capturing the row.
     */
    private DetailDataContentItemEntity selectedEntity;
    /**
     * Created on first use in showMoreMenu and reused for every later row.
     */
    private BasePopupWindow actionPopup;

    /**
     * Working set for download, warehouse and report calls; collectSelected, the popup click
     * handler and clearSelection each clear it before refilling it.
     */
    private final ArrayList<DetailDataContentItemEntity> selectedItems = new ArrayList<>();
    /**
     * Whether rows show selection controls; setEntitiesEdit copies it onto newly loaded rows, so
     * pages loaded during edit mode match the rows already shown.
     */
    private boolean editMode = false;
    /**
     * State of the select-all toggle: flipped by the select-all click, recomputed on long click in
     * edit mode, and reset to false by clearSelection.
     */
    private boolean allSelected;

    /**
     * Read from the arguments in onInit; also used to build FeedbackEntity objects for preview and
     * feedback.
     */
    private String serialProdId;
    private String serialProdName;

    /**
     * Both dialogs are created once and reused; their texts and the fields their callbacks read
     * are updated before each show.
     */
    private TwoButtonDialog downloadDialog;
    private TwoButtonDialog wifiDialog;

    // Download target read by the reused wifi dialog's confirm action
    private boolean downloadOnPhone;


    /**
     * The bundle keys written here must match those read in onInit and isSerial.
     */
    public static DetailDataFragment2 newInstance(@NotNull String serialProdId,
                                                  String serialProdName,
                                                  boolean isSerial,
                                                  @NotNull String secondId) {
        DetailDataFragment2 instance = new DetailDataFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("serialProdId", serialProdId);
        bundle.putString("serialProdName", serialProdName);
        bundle.putBoolean("isSerial",isSerial);
        bundle.putString("secondId", secondId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initView() {
        super.initView();
        // These inherited fields are set from this layout's binding before startLoadMore runs.
        recyclerView = binding.recyclerView;
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;

        startLoadMore();
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(DetailString.detail_empty_means));

        adapter = new DetailDataContentAdapter();
        RecyclerEmptyView emptyView = new RecyclerEmptyView(requireContext());
        emptyView.setEmptyViewType(0);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Registered here and unregistered in onDestroyView, so the @Subscribe methods run only
        // while the view exists.
        EventBus.getDefault().register(this);
    }


    /**
     * Stamps the current editMode onto incoming rows and leaves their select flags as they are; a
     * null or empty list does nothing.
     */
    private void setEntitiesEdit(List<DetailDataContentItemEntity> contentItemEntities) {
        if (CollectionUtils.isListEmpty(contentItemEntities)) {
            return;
        }
        for (DetailDataContentItemEntity listItemEntity : contentItemEntities) {
            listItemEntity.setEdit(editMode);
        }
    }


    /**
     * Gathers the selected rows for which FileTypeUtils.isSupportedFormat returns true. If any
     * exist, they go to showDownloadDialog; otherwise the warehouse download dialog opens
     * directly. For example, with three rows selected and one matching, showDownloadDialog
     * receives a list of one while selectedItems still holds three.
     */
    private void downloadSelectedOnNet() {
        if (CollectionUtils.isListEmpty(selectedItems)) {
            return;
        }
        ArrayList<DetailDataContentItemEntity> noSupportItems = new ArrayList<>();
        for (DetailDataContentItemEntity item : selectedItems) {
            if (FileTypeUtils.isSupportedFormat(item.getFormat())) {
                noSupportItems.add(item);
            }
        }
        if (!CollectionUtils.isListEmpty(noSupportItems)) {
            showDownloadDialog(noSupportItems);
        } else {
            showAddWareDownloadDialog();
        }

    }


    /**
     * With exactly one row selected, it is opened through DocPreviewUtil. With more, a toast is
     * shown and each row's download starts through DownloadUtil. Either way the whole selection is
     * reported afterwards; an empty selection returns before any reporting.
     */
    private void downloadSelected() {
        if (CollectionUtils.isListEmpty(selectedItems)) {
            return;
        }
        if (selectedItems.size() == 1) {
            DetailDataContentItemEntity entity = selectedItems.get(0);
            DocPreviewUtil.openFromFragment(this, entity.getFileUrl(), DownloadConverter.convertDownloadExtras(entity),null);
        } else {
            ToastHelper.showPlainText("开始下载");
            for (DetailDataContentItemEntity item : selectedItems) {
                DownloadUtil.startDownload(item.getFileUrl(),DownloadConverter.convertDownloadExtras(item));
            }
        }
        reportDownloadOperate("下载");
    }

    /**
     * Joins the file names and ids of selectedItems with "、" in selection order. For example, rows
     * A (id 1) and B (id 2) report "A、B" and "1、2". An empty selection reports two empty strings.
     */
    public void reportDownloadOperate(String operateMeans) {
        int size = selectedItems.size();
        String dataName = "";
        String dataId = "";

        for (int i=0;i<size;i++) {
            DetailDataContentItemEntity item = selectedItems.get(i);
            if (i==0) {
                dataName = item.getFileName();
                dataId = item.getId();
            }else {
                dataName += ("、" + item.getFileName());
                dataId += ("、" + item.getId());
            }
        }
        reportOperateMeans(dataName,dataId,operateMeans);
    }

    public void reportOperateMeans(String dataName, String dataId, String operateMeans) {

        // The isSerial argument picks the series event over the product event.
        if (isSerial()) {
            CalvoVanStatistics.eventSeriesDetailOperateMeans(dataName, dataId, operateMeans);
        } else {
            CalvoVanStatistics.eventProductDetailOperateMeans(dataName, dataId, operateMeans);
        }
    }

    private boolean isSerial() {
        // Missing arguments count as non-serial.
        if (getArguments() == null) {
            return false;
        }
        return getArguments().getBoolean("isSerial");
    }

    @Override
    public void onNoNetwork() {
        // The no-network status is posted to the view model before the base class handles the
        // event.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
        super.onNoNetwork();
    }

    /**
     * Empties the selection and resets allSelected without touching the rows' select flags. In
     * edit mode the select-all icon is reset to unchecked and the bottom bar is shown; otherwise
     * the bar is hidden.
     */
    private void clearSelection(boolean editMode) {
        selectedItems.clear();
        allSelected = false;
        if (editMode) {
            binding.selectAllIcon.setImageResource(DetailDrawable.detail_uncheck);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the adapter has no rows, and editMode keeps its old value in that case.
     * Entering edit mode clears every row's select flag. Leaving it only turns off each row's edit
     * flag. The same list is then passed to setList to redraw the rows, and clearSelection syncs
     * the bottom bar.
     */
    private void setEditMode(boolean editMode) {

        List<DetailDataContentItemEntity> contentItemEntities = adapter.getData();
        if (CollectionUtils.isListEmpty(contentItemEntities)) {
            return;
        }
        this.editMode = editMode;

        if (editMode) {
            binding.batchOperationView.setVisibility(View.VISIBLE);
            binding.doneView.setVisibility(View.VISIBLE);
        } else {
            binding.batchOperationView.setVisibility(View.GONE);
            binding.doneView.setVisibility(View.GONE);
        }


        for (int i = 0; i < contentItemEntities.size(); i++) {
            DetailDataContentItemEntity entity = contentItemEntities.get(i);
            entity.setEdit(editMode);

            if (editMode) {
                entity.setSelect(false);
            }
        }
        adapter.setList(contentItemEntities);

        clearSelection(editMode);
    }


    private void openPreview(DetailDataContentItemEntity item) {
        // Without a login the user is sent to the login page and nothing opens.
        if (! LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }

        MeansUtil.jumpByMeans(item.getFileUrl(), DownloadConverter.convertDownloadExtras(item), null);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // The base class handles the load-more callback before the view model fetches the next
        // page; that page arrives through getMoreItemsLiveData.
        getViewModel().loadMore();
    }

    private void showAddWareDownloadDialog() {
        // The view model joins the selected ids into one string for the dialog.
        String ids = getViewModel().joinIds(selectedItems);
        AddWareDownloadDialog addWareDownloadDialog = new AddWareDownloadDialog(ids,4);
        addWareDownloadDialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void onResult(boolean confirm) {
                // On confirm, downloadSelected runs with whatever selectedItems holds at that
                // moment, so the selection must not change while this dialog is open.
                if (confirm) {
                    downloadSelected();
                }
            }
        });
        addWareDownloadDialog.showSafely(getChildFragmentManager());
    }

    /**
     * Fields rather than locals because the reused downloadDialog's click callback, created only
     * once, reads them when clicked.
     */
    private boolean isSingleFile;
    private String singleFileUrl;

    /**
     * The caller passes a non-empty list; its first row supplies the URL. If several rows are
     * selected and every one is in the list, only a toast is shown and no dialog opens.
     */
    private void showDownloadDialog(ArrayList<DetailDataContentItemEntity> noSupportItems) {
        isSingleFile = false;
        SpannableStringBuilder message = new SpannableStringBuilder();
        int size = selectedItems.size();
        singleFileUrl = noSupportItems.get(0).getFileUrl();
        if (size > 1) {
            int count = noSupportItems.size();
            if (size == count) {
                ToastHelper.showTextRes(DetailString.detail_support_dowload_tips3);
                return;
            }

            // Multi-row message: the format string receives the number of rows in the list.
            message.append(String.format(getActivity().getString(DetailString.detail_support_dowload_tips2), count));
        } else {
            isSingleFile = true;

            // Single-row message: the text is followed by the URL, and the span colours exactly
            // the URL's characters. For example, a 10-character prefix and a 20-character URL
            // colour characters 10 to 30.
            message.append(getActivity().getString(DetailString.detail_support_dowload_tips));
            message.append(singleFileUrl);
            message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.common_blue)), message.length() - singleFileUrl.length(), message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (downloadDialog == null) {
            // The callback reads isSingleFile and singleFileUrl at click time. For one row it
            // replaces the clipboard with the URL; for several it opens the warehouse download
            // dialog.
            downloadDialog = DialogHelper.INSTANCE.showTwoButtonDialog(getActivity(), message, new Function1<View, Unit>() {

                @Override
                public Unit invoke(View view) {
                    LogUtils.i(getPageName(), "showDowloadDialog onClick isSingle：" + isSingleFile);
                    downloadDialog.dismiss();
                    if (isSingleFile) {
                        ClipboardUtils.clear();
                        ClipboardUtils.copyText(singleFileUrl);
                    } else{
                        showAddWareDownloadDialog();
                    }
                    return null;
                }
            });
        }

        // Title and button texts are reset on every call because the same dialog serves both the
        // single-row and multi-row cases.
        downloadDialog.setTitleText(message);
        if (isSingleFile) {
            downloadDialog.setButtonTexts(getActivity().getString(DetailString.detail_cancel), getActivity().getString(DetailString.detail_copy_url));
        } else {
            downloadDialog.setButtonTexts(getActivity().getString(DetailString.detail_cancel), getActivity().getString(DetailString.detail_sure));
        }
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }


    /**
     * Builds the popup once with four fixed entries; the order of the operations list must match
     * the position checks in the click listener.
     */
    private void showMoreMenu(View view, @NonNull DetailDataContentItemEntity entity) {
        selectedEntity = entity;

        if (actionPopup == null) {
            actionPopup = new BasePopupWindow(getActivity());
            BaseQuickAdapter popupItemAdapter = new DetailDataMorePopAdapter();

            List<String> operations = new ArrayList<>();
            operations.add(getString(DetailString.detail_add_equipment));
            operations.add("下载到装备库");
            operations.add("下载到手机");
            operations.add(getString(DetailString.detail_edit));
            popupItemAdapter.setList(operations);

            actionPopup.setAdapter(popupItemAdapter);
            popupItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Each click replaces the selection with just this row, so the download,
                    // warehouse and edit handlers act on that single row.
                    selectedItems.clear();
                    selectedItems.add(selectedEntity);
                    actionPopup.dismiss();

                    // Position 0 opens the warehouse dialog, 1 downloads to the warehouse, 2
                    // downloads to the phone, and 3 enters edit mode.
                    if (position == 0) {
                        // 加入装备库
                        showAddEquipmentDialog();
                    } else if (position == 1) {
                        downloadWithWifiCheck(false);
                    }
                    if (position == 2) {
                        downloadWithWifiCheck(true);
                    }
                    if (position == 3) {
                        enterEditMode();
                    }
                }
            });
        }

        if (!actionPopup.isShowing()) {
            actionPopup.showAlignedRight(view);
        }
    }

    /**
     * An empty selection gives a toast, and a failed login or network check returns silently. On
     * Wi-Fi the download starts at once; otherwise a confirm dialog runs the same branch on
     * confirm.
     */
    private void downloadWithWifiCheck(boolean onPhone) {
        if (CollectionUtils.isListEmpty(selectedItems)) {
            ToastHelper.showTextRes(DetailString.detail_please_select_means);
            return;
        }

        if (!LoginGuard.checkLoginAndNetwork()) {
            return;
        }
        if (NetworkUtils.isWifiConnected()) {
            if (onPhone) {
                downloadSelected();
            } else {
                downloadSelectedOnNet();
            }
        }else {
            // Kept in a field because the wifi dialog and its callback are built once; the
            // callback must see the target of the latest request.
            downloadOnPhone = onPhone;
            if (null == wifiDialog) {
                wifiDialog = DialogHelper.INSTANCE.showTwoButtonDialog(getActivity(),
                        getActivity().getString(DetailString.detail_tips_wifi),
                        new Function1<View,Unit>(){
                            @Override
                            public Unit invoke(View view) {

                                if (downloadOnPhone) {
                                    downloadSelected();

                                } else {
                                    downloadSelectedOnNet();
                                }
                                return null;
                            }
                        });
                wifiDialog.setButtonTexts(getActivity().getString(DetailString.detail_cancel), getActivity().getString(DetailString.detail_download));
            }
            if (!wifiDialog.isShowing()) {
                wifiDialog.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Leaving edit mode here also resets the rows' edit flags and hides the batch bars; it has
        // no effect when the list is empty.
        EventBus.getDefault().unregister(this);

        setEditMode(false);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The listener is added in onResume and removed here, so it is attached at most once while
        // the page is visible.
        binding.recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The feedback entry is shown only while the list is idle and hidden during drags and flings.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            binding.feedbackLayout.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Ignores events that arrive before initView has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDownloadStatusChanged(DownloadStatusEvent event) {
        if (adapter == null) {
            return;
        }
        // Only status value 4 is handled. The view model reports whether any row changed, and only
        // then does setEditMode(false) redraw the list and drop the selection.
        if (event.getStatus() == 4) {
            boolean hasStatusChanged = getViewModel().updateDownloadState(adapter.getData(), event);
            LogUtils.i("DetailDataFragment dowloadAsync hasChange:" + hasStatusChanged);
            if (hasStatusChanged) {
                setEditMode(false);
            }
        }
    }

    /**
     * Wraps the event's id and count in a TimedLabel; the list is redrawn only when the view model
     * reports a changed row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShareStatus(ShareEvent event) {
        if (event == null) {
            return;
        }

        TimedLabel timedLabel = new TimedLabel(event.getId(), event.getCount());
        if ( getViewModel().updateShareCount(adapter.getData(), timedLabel)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshZanStatus(DocZanEvent event) {
        if (event == null) { return; }
        // Same flow as shares; the event's isZan flag chooses whether the row is marked liked or
        // unliked.
        TimedLabel timedLabel = new TimedLabel(event.getId(), event.getCount());
        if ( getViewModel().updateLikeState(adapter.getData(),timedLabel,event.isZan())){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loading is delegated to onRetry after the base class runs.
        onRetry();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Missing arguments leave secondId as an empty string and serialProdId as null, and both
        // are passed to the view model.
        Bundle bundle = getArguments();
        String secondId = "";
        if (bundle != null) {
            secondId = bundle.getString("secondId", "");
            serialProdId = bundle.getString("serialProdId", "");
            serialProdName = bundle.getString("serialProdName","");
        }

        getViewModel().setIds(serialProdId, secondId);
    }

    private void showAddEquipmentDialog() {
        LogUtils.i(getPageName(), "addEquipment");
        // An empty selection gives a toast and no dialog.
        if (CollectionUtils.isListEmpty(selectedItems)) {
            ToastHelper.showTextRes(DetailString.detail_please_select_means);
            return;
        }
        String ids = getViewModel().joinIds(selectedItems);

        BaseWarehouseDialog dialog = new AddWarehouseDialog(ids,4);
        dialog.showSafely(getChildFragmentManager());
        // The selection is reported only when the dialog's ensure button is clicked, not when the
        // dialog opens.
        dialog.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDownloadOperate("加入装备库");
            }
        });
    }

    @Override
    public void observePageState() {
        super.observePageState();

        binding.doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The done button toggles edit mode; setEditMode ignores the toggle while the list
                // is empty.
                setEditMode(!editMode);
            }
        });

        adapter.setListener(new DetailDataItemListener() {
            @Override
            public void onItemClick(View v, int position, DetailDataContentItemEntity entity) {
                // A network check and a fast-click guard keyed by the row id must both pass before
                // the preview opens.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastHelper.showPlainText("网络异常，请稍后重试～");
                    return;
                }
                if (ClickUtils.isFastClick(entity.getId())) {
                    return;
                }
                openPreview(entity);
            }

            @Override
            public void onItemAction(View v, int position, DetailDataContentItemEntity entity) {
                showMoreMenu(v, entity);
            }

            @Override
            public void onItemLongClick(View view, int position, DetailDataContentItemEntity entity) {
                // In edit mode the select-all icon is recomputed: allSelected stays true only if
                // every row is selected, and an empty list leaves it true. Outside edit mode,
                // after the fast-click guard, a look record with business type "4" is posted and
                // the file opens with a feedback entity built from the product id and name.
                if (editMode) {
                    allSelected = true;
                    List<DetailDataContentItemEntity> contentItemEntities = adapter.getData();
                    for (int i = 0; i < contentItemEntities.size(); i++) {
                        if (!contentItemEntities.get(i).isSelect()) {
                            allSelected = false;
                            break;
                        }
                    }
                    if (allSelected) {
                        binding.selectAllIcon.setImageResource(DetailDrawable.detail_check);
                    } else {
                        binding.selectAllIcon.setImageResource(DetailDrawable.detail_uncheck);
                    }
                } else {
                    if (ClickUtils.isFastClick(entity.getId())) {
                        return;
                    }
                    PostLookEntity postLookEntity = new PostLookEntity();
                    postLookEntity.setPostId(entity.getId());
                    postLookEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    postLookEntity.setBusinessType("4");
                    getViewModel().postLook(postLookEntity);

                    DocPreviewUtil.openFromFragment(DetailDataFragment2.this, entity.getFileUrl(), DownloadConverter.convertDownloadExtras(entity), new FeedbackEntity(serialProdId, serialProdName, 5, entity.getTitle()));
                }
            }

            // After the network and fast-click checks, a logged-in user sends a request of type 0
            // through cancelZan4 with the loading status set. The result comes back through
            // getCancelZanLiveData; without a login the user is sent to the login page.
            @Override
            public void onItemExpose(View v, int position, DetailDataContentItemEntity entity) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastHelper.showPlainText("网络异常，请稍后重试～");
                    return;
                }
                if (ClickUtils.isFastClick(entity.getId())) {
                    return;
                }
                if (LoginHelper.INSTANCE.isLogin()) {
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setPostId(entity.getId());
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setBusinessType("3");
                    zanRequestEntity.setType(0);



                    getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
                    getViewModel().cancelZan4(zanRequestEntity);
                } else {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                }
            }

            @Override
            public void onItemChildClick(View v, int position, DetailDataContentItemEntity entity) {
                // Opens the rating dialog with the row's id, title and file version; a submit
                // reloads the list through refreshData.
                if (LoginHelper.INSTANCE.isLogin()) {
                    DocRatingDialog ratingDialog = DocRatingDialog.newInstance(
                            new Pair<>("previewUrl", entity.getId()),
                            new Pair<>("fileName", entity.getTitle()),
                            new Pair<>("fileVersion", entity.getFileVersion()));
                    ratingDialog.setSubmitAction((rankStar, content) -> {
                        refreshData();
                        return null;
                    });
                    ratingDialog.showSafely(getChildFragmentManager());
                } else {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                }

            }

            // Same checks as onItemExpose, but sends type 1 through zan4. The result comes back
            // through getZanLiveData.
            @Override
            public void onItemChildAction(View v, int position, DetailDataContentItemEntity entity) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastHelper.showPlainText("网络异常，请稍后重试～");
                    return;
                }
                if (ClickUtils.isFastClick(entity.getId())) {
                    return;
                }
                if (LoginHelper.INSTANCE.isLogin()) {
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setPostId(entity.getId());
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setBusinessType("3");
                    zanRequestEntity.setType(1);

                    getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
                    getViewModel().zan4(zanRequestEntity);
                } else {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                }

            }
        });

        // Shared by the select-all icon and label. It flips every row's select flag and redraws,
        // but does not touch selectedItems; collectSelected builds those when an action runs.
        View.OnClickListener selectAllClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allSelected = !allSelected;
                if (allSelected) {
                    binding.selectAllIcon.setImageResource(DetailDrawable.detail_check);
                } else {
                    binding.selectAllIcon.setImageResource(DetailDrawable.detail_uncheck);
                }

                List<DetailDataContentItemEntity> contentItemEntities = adapter.getData();
                for (int i = 0; i < contentItemEntities.size(); i++) {
                    DetailDataContentItemEntity item = contentItemEntities.get(i);
                    item.setSelect(allSelected);
                }
                adapter.notifyDataSetChanged();
            }
        };
        binding.selectAllIcon.setOnClickListener(selectAllClickListener);
        binding.selectAllView.setOnClickListener(selectAllClickListener);

        binding.downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is rebuilt from the checked rows before the warehouse download
                // path runs.
                collectSelected();
                downloadWithWifiCheck(false);
            }
        });
        binding.addEquipmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is rebuilt from the checked rows before the warehouse dialog
                // opens.
                collectSelected();
                showAddEquipmentDialog();
            }
        });
        binding.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonJumpUtil.jumpCommonFeedbackActivity(new FeedbackEntity(serialProdId, serialProdName, 4, ""));
            }
        });

        getViewModel().getItemsLiveData().observe(this, new Observer<List<DetailDataContentItemEntity>>() {
            @Override
            public void onChanged(List<DetailDataContentItemEntity> data) {
                // A null or empty first page hides the list and refresh layout and removes any
                // headers. Otherwise both are shown and the rows are stamped with the current edit
                // state before being set.
                if (data == null || data.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    if (adapter.hasHeaderLayout()) {
                        adapter.removeAllHeaderView();
                    }
                    return;
                }

                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.VISIBLE);

                setEntitiesEdit(data);
                adapter.setList(data);
            }
        });

        getViewModel().getMoreItemsLiveData().observe(this, new Observer<List<DetailDataContentItemEntity>>() {
            @Override
            public void onChanged(List<DetailDataContentItemEntity> data) {
                // An empty or null page is ignored. Otherwise the rows are stamped with the edit
                // state and appended after the existing rows.
                if (data == null || data.size() == 0) {
                    return;
                }

                setEntitiesEdit(data);

                adapter.addData(data);
            }
        });


        getViewModel().getLookLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel data) {
                // Redraws only when the view model reports that a row's look count changed.
                if (getViewModel().updateLookCount(adapter.getData(),data)) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        getViewModel().getZanLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel data) {
                // Like results mark the matching row liked, and cancel results below mark it
                // unliked; both redraw only on change.
                if ( getViewModel().updateLikeState(adapter.getData(),data,true)){
                    adapter.notifyDataSetChanged();
                }
            }
        });
        getViewModel().getCancelZanLiveData().observe(this, new Observer<TimedLabel>() {
            @Override
            public void onChanged(TimedLabel data) {
                if ( getViewModel().updateLikeState(adapter.getData(),data,false)){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Rebuilds selectedItems in adapter order from the rows whose select flag is set; no checked
     * rows leaves it empty.
     */
    private void collectSelected() {
        selectedItems.clear();
        List<DetailDataContentItemEntity> contentItemEntities = adapter.getData();
        for (int i = 0; i < contentItemEntities.size(); i++) {
            DetailDataContentItemEntity entity = contentItemEntities.get(i);

            if (entity.isSelect()) {
                selectedItems.add(entity);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_data_tab;
    }

    @Override
    public Class<DetailDataViewModel2> getViewModelClass() {
        return DetailDataViewModel2.class;
    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataList(RefreshListEvent.DATA event) {
        refreshData();
    }


    /**
     * Used by the popup's edit entry; it does nothing when the list is empty.
     */
    private void enterEditMode() {
        setEditMode(true);
    }
}
