/*
 * Holds one line item of a tender project: its content, quantity, service life, procurement
 * amount, completion date, goods classification codes and names, a remark, and the user and time
 * of the last operation. Fields are filled and read only through plain getters and setters with no
 * checks or derivation, so each may be null until it is set.
 */
package cn.talranix.entity;

import java.util.Date;

public class TenderProject {
    private Integer id;

    /**
     * Integer key; nothing in this class checks that it refers to an existing record.
     */
    private Integer projectId;

    private String projectContent;

    /**
     * Quantity kept as a String, unlike the BigInteger counts on Tender, so it must be parsed
     * before any arithmetic and may hold non-numeric text.
     */
    private String projectCount;

    private String serverLife;

    /**
     * Amount held as text; nothing here parses or totals it.
     */
    private String procurementMoney;

    /**
     * Completion date is free text while operationDate is a Date, so the two cannot be compared
     * without parsing.
     */
    private String completionDate;

    private Integer goodsLevel;/*货物类型*/
    /**
     * The codes here and the levelName fields below are set independently; changing a code leaves
     * its name as it was.
     */
    private Integer goodsLevelFirst;
    private  Integer goodsLevelSecond;
    private  Integer goodsLevelThird;

    private String remark;

    /**
     * userId is a String, while id and projectId are Integers.
     */
    private String userId;

    private Date operationDate;

    private String levelNameFirst;//所属行业分类名称一级
    private String levelNameSecond;//所属行业分类名称二级
    private String levelNameThird;//所属行业分类名称三级

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public String getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(String projectCount) {
        this.projectCount = projectCount;
    }

    public String getServerLife() {
        return serverLife;
    }

    public void setServerLife(String serverLife) {
        this.serverLife = serverLife;
    }

    public String getProcurementMoney() {
        return procurementMoney;
    }

    public void setProcurementMoney(String procurementMoney) {
        this.procurementMoney = procurementMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public Integer getGoodsLevelFirst() {
        return goodsLevelFirst;
    }

    public void setGoodsLevelFirst(Integer goodsLevelFirst) {
        this.goodsLevelFirst = goodsLevelFirst;
    }

    public Integer getGoodsLevelSecond() {
        return goodsLevelSecond;
    }

    public void setGoodsLevelSecond(Integer goodsLevelSecond) {
        this.goodsLevelSecond = goodsLevelSecond;
    }

    public Integer getGoodsLevelThird() {
        return goodsLevelThird;
    }

    public void setGoodsLevelThird(Integer goodsLevelThird) {
        this.goodsLevelThird = goodsLevelThird;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public Date getOperationDate() {
        return operationDate;
    }

    /**
     * Stores the given Date reference, so later changes to that object show through
     * getOperationDate.
     */
    public void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }

    public String getLevelNameFirst() {
        return levelNameFirst;
    }

    public void setLevelNameFirst(String levelNameFirst) {
        this.levelNameFirst = levelNameFirst;
    }

    public String getLevelNameSecond() {
        return levelNameSecond;
    }

    public void setLevelNameSecond(String levelNameSecond) {
        this.levelNameSecond = levelNameSecond;
    }

    public String getLevelNameThird() {
        return levelNameThird;
    }

    public void setLevelNameThird(String levelNameThird) {
        this.levelNameThird = levelNameThird;
    }

    public Integer getGoodsLevel() {
        return goodsLevel;
    }

    public void setGoodsLevel(Integer goodsLevel) {
        this.goodsLevel = goodsLevel;
    }

    /**
     * Shows only seven fields; id, projectId, userId and the goods codes and names are left out,
     * so two different items can print identically.
     */
    @Override
    public String toString() {
        return "TenderProject [projectContent=" + projectContent
                + ", projectCount=" + projectCount + ", serverLife=" + serverLife +
                ", procurementMoney=" + procurementMoney
                + ", completionDate=" + completionDate + ", remark="
                + remark + ", operationDate=" + operationDate +
                "]";
    }




}
