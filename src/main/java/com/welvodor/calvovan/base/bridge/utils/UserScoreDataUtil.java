/*
 * Maps the points responses into screen entities through one shared instance that keeps no fields.
 * getUserScoreData and getAllUserTaskListData both pass their task lists to the private
 * getUserTaskListData, so a task is copied the same way whether it comes with the main points data
 * or inside a task group. The mappers hold no state between calls and need no order.
 * getUserScoreData expects a non-null response, because it reads its fields without a check.
 */
package com.welvodor.calvovan.base.bridge.utils;

import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskEntity;
import com.welvodor.calvovan.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeDetailEntity;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.calvovan.base.bridge.post.entity.UserTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the points responses into the entities the points screens show. A null list gives an
 * empty list and null entries are skipped.
 */
public class UserScoreDataUtil {

    /**
     * The class has no fields, so every caller can use this one instance.
     */
    private static final UserScoreDataUtil INSTANCE = new UserScoreDataUtil();

    public static UserScoreDataUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the coins, the gift link and the gift switch as they are. A null gift list is
     * replaced by a new empty list before it is set. The task list goes through
     * getUserTaskListData, so null tasks give an empty list.
     */
    public UserScoreEntity getUserScoreData(UserScoreMainResponseEntity res) {
        UserScoreEntity entity = new UserScoreEntity();
        entity.setWattCoins(res.getWattCoins());
        entity.setGiftMoreUrl(res.getGiftMoreUrl());
        entity.setIsGiftOpen(res.getIsGiftOpen());
        entity.setGiftList(res.getGiftList() == null ? new ArrayList<>() : res.getGiftList());
        entity.setTaskList(getUserTaskListData(res.getTaskList()));
        return entity;
    }

    /**
     * The result keeps the input order without the null entries. For example, [null, item] gives
     * one entity, built from the item.
     */
    public List<IncomeDetailEntity> getIncomeDetailListData(List<IncomeResponseEntity.ListDTO> list) {
        List<IncomeDetailEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (IncomeResponseEntity.ListDTO item : list) {
            if (item == null) {
                continue;
            }
            IncomeDetailEntity entity = new IncomeDetailEntity();
            entity.setName(item.getName());
            entity.setCreateTime(item.getCreateTime());
            // A missing operation or value reads as 0.
            entity.setOperation(item.getOperation() == null ? 0 : item.getOperation());
            entity.setChangeValue(item.getChangeValue() == null ? 0 : item.getChangeValue());
            result.add(entity);
        }
        return result;
    }

    /**
     * Each group keeps its type and type name, and its datas go through getUserTaskListData. A
     * group whose datas is null therefore gets an empty task list, and null tasks inside a group
     * are dropped without dropping the group.
     */
    public List<AllUserTaskEntity> getAllUserTaskListData(List<AllUserTaskItemRes> list) {
        List<AllUserTaskEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (AllUserTaskItemRes item : list) {
            if (item == null) {
                continue;
            }
            AllUserTaskEntity entity = new AllUserTaskEntity();
            entity.setType(item.getType());
            entity.setTypeName(item.getTypeName());
            entity.setTaskListData(getUserTaskListData(item.getDatas()));
            result.add(entity);
        }
        return result;
    }

    /**
     * Copies each task field by field into a new UserTaskEntity, keeping the order and skipping
     * nulls, so [a, null, b] gives [A, B]. The two boolean flags are read through the is-getters.
     */
    private List<UserTaskEntity> getUserTaskListData(List<AllUserTaskItemRes.DatasDTO> list) {
        List<UserTaskEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (AllUserTaskItemRes.DatasDTO item : list) {
            if (item == null) {
                continue;
            }
            UserTaskEntity task = new UserTaskEntity();
            task.setId(item.getId());
            task.setType(item.getType());
            task.setTypeName(item.getTypeName());
            task.setName(item.getName());
            task.setRemark(item.getRemark());
            task.setWattCoins(item.getWattCoins());
            task.setGrowthValue(item.getGrowthValue());
            task.setIcon(item.getIcon());
            task.setSeq(item.getSeq());
            task.setTips(item.getTips());
            task.setButtonUsableText(item.getButtonUsableText());
            task.setButtonUnusableText(item.getButtonUnusableText());
            task.setCompleted(item.isCompleted());
            task.setPageType(item.getPageType());
            // The response's isIsShow flag is stored through setShow.
            task.setShow(item.isIsShow());
            task.setAdTxt(item.getAdTxt());
            result.add(task);
        }
        return result;
    }
}
