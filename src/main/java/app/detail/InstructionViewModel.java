/*
 * Loads the instruction files for a class id and product id pair and builds two lists that line
 * up. The first holds one classification per group that has files. The second is a flat file list
 * in which each such group starts with a header row of type 0, followed by that group's files.
 * Call setQueryIds before loadData, because the request reads both stored ids. A failure calls
 * onLoadError and an empty result calls onEmptyData. On success the status is hidden, the first
 * classification is marked selected, and both lists are posted.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionFileRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.calvovan.base.bridge.detail.net.response.GetInstructionTypeRes;
import com.welvodor.calvovan.base.bridge.utils.DataUtil;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.mvvm.PageViewModel;
import app.rx.BaseResourceObserver;

public class InstructionViewModel extends PageViewModel<DetailModel> {

    /**
     * Both fields are created lazily by their getters. Classifications and files are filled in the
     * same group order, so each header row in files matches a classification by its classification
     * id.
     */
    public MutableLiveData<List<DetailInstructionsClassificationEntity>> classifications;
    public MutableLiveData<List<DetailInstructionsFileEntity>> files;

    public String instructionClassId;
    public String instructionProductId;

    @Override
    public void loadData() {
        super.loadData();
        getModel().getInstructionFilesById(instructionClassId, instructionProductId)
                .subscribeWith(new BaseResourceObserver<ApiResponse<GetInstructionRes>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoadError();
                    }

                    @Override
                    public void onNext(ApiResponse<GetInstructionRes> entity) {
                        if (!NetUtil.isSuccess(entity)) {
                            onLoadError();
                            return;
                        }
                        // Example: groups A with files a1 and a2, B with no files, and C with file
                        // c1 give classifications [A, C] and files [A-header, a1, a2, C-header,
                        // c1].
                        List<GetInstructionTypeRes> childs = entity.getData().getChilds();
                        List<DetailInstructionsClassificationEntity> classificationEntities = new ArrayList<>();
                        List<DetailInstructionsFileEntity> fileEntities = new ArrayList<>();
                        if (!CollectionUtils.isListEmpty(childs)) {
                            for (GetInstructionTypeRes res : childs) {
                                List<GetInstructionFileRes> childs2 = res.getChilds();
                                // A group with no files is skipped entirely, so it gets no
                                // classification and no header row.
                                if (CollectionUtils.isListEmpty(childs2)) {
                                    continue;
                                }
                                DetailInstructionsClassificationEntity classification =
                                        DataUtil.INSTANCE.getDetailInstructionsClassificationEntity(res);
                                classificationEntities.add(classification);
                                // The header row copies the classification's title and id, so the
                                // flat list can show a section title and be matched back to its
                                // classification.
                                DetailInstructionsFileEntity header = new DetailInstructionsFileEntity();
                                header.setType(0); //Header item of the classification
                                header.setTitle(classification.getTitle());
                                header.setClassificationId(classification.getClassificationId());
                                fileEntities.add(header);
                                for (GetInstructionFileRes fileRes : childs2) {
                                    fileEntities.add(DataUtil.INSTANCE.getDetailInstructionsFileEntity(fileRes));
                                }
                            }
                        }
                        // This case covers a null or empty group list as well as a list where
                        // every group was skipped for having no files.
                        if (CollectionUtils.isListEmpty(classificationEntities)) {
                            onEmptyData();
                            return;
                        }
                        onStatusGone();
                        // Indexing element 0 is safe because the check above returned on an empty
                        // list. The flag is set before posting, so observers receive a list that
                        // already has a selection.
                        classificationEntities.get(0).setSelect(true);
                        getClassifications().postValue(classificationEntities);
                        getFiles().postValue(fileEntities);
                    }
                });
    }

    /**
     * Only stores the ids and does not start a request. The next loadData uses them.
     */
    public void setQueryIds(String instructionClassId, String instructionProductId) {
        this.instructionClassId = instructionClassId;
        this.instructionProductId = instructionProductId;
    }

    public MutableLiveData<List<DetailInstructionsClassificationEntity>> getClassifications() {
        if (classifications == null) {
            classifications = new MutableLiveData<>();
        }
        return classifications;
    }

    public MutableLiveData<List<DetailInstructionsFileEntity>> getFiles() {
        if (files == null) {
            files = new MutableLiveData<>();
        }
        return files;
    }
}
