/*
 * Carries one tender announcement as a flat record: who issued and handled it, the buyer and
 * contact, the budget, key dates, the announcement text and link, and classification, source and
 * statistics fields. Values go in only through the setters and come out through the getters. No
 * method checks, converts or links one field to another, so codes and their names, or a budget
 * held both as text and as a number, stay consistent only if the caller sets both. Every field is
 * a reference type and starts as null, and toString renders all of them.
 */
package cn.talranix.entity;

import java.math.BigInteger;
import java.util.Date;

/*招标信息*/
public class Tender {
    /**
     * Boxed Integer rather than int, so an unset id reads as null instead of 0.
     */
    private  Integer id;
    private  String issuingAgency;//发包机构
    private  Integer natureOfAgency;//代理机构性质
    private  String agency;//代理机构名称
    private  String projectCode;//项目编号
    private  String projectName;//项目名称
    /**
     * Stored as an Integer code, not the mode name; this class holds no mapping from code to name,
     * so callers must translate it.
     */
    private  Integer procurementMode;//采购方式(公开招标,邀请招标,竞争性谈判,询价,单一来源,其他)
    private  String buyerName;//采购人名称
    private  String buyerAddress;//受理采购单位
    /**
     * Text name of the area, unlike projectCity which is an Integer code; the two are not linked.
     */
    private String buyerArea;//受理采购单位所在地区
    private  String buyerPersonName;//采购人员名称
    private  String buyerMobile;//采购人员电话
    /**
     * Budget kept as text, so it may carry any formatting and nothing here parses it; projectPrice
     * holds a separate Double that is not derived from this.
     */
    private String price;//项目预算
    /**
     * The four Date fields are stored and returned by reference, so a caller that changes a
     * returned Date also changes this record.
     */
    private Date registrationDate;//获取文件时间
    private Date registrationEndDate;//获取文件截止时间
    private Date announcementDate;//公告时间
    private Date openDate;//开标时间
    /**
     * Stored as plain text; nothing here checks that it is a valid URL.
     */
    private String contentUrl;//附带链接
    private  String content;//公告内容
    private String searchContent;//公告摘要

    /**
     * Integer code for the city; cityName holds a name and is set independently, so the two can
     * disagree.
     */
    private Integer projectCity;//项目所在州市
    private Integer biddingPlatform;//招标方式
    private Integer websiteListId;//数据来源
    private Integer rawDataId;//原始数据id
    private Integer gainPatternId;//信息获取方式
    /**
     * Boxed Integer, so null (never set) stays distinct from 0.
     */
    private Integer correctionsId;//是否更正
    private Integer againId;//招标次数
    /**
     * Set separately from rawDataId; no setter copies one into the other.
     */
    private Integer systemListId;//所属系统同rawDataId

    private Integer goodsLevel;/*货物类型，有一级目录，二级目录和三级目录*/
    /**
     * Each level code has a matching name field (levelNameFirst and so on); setting a code does
     * not fill or clear its name.
     */
    private Integer goodsLevelFirst;
    private  Integer goodsLevelSecond;
    private  Integer goodsLevelThird;
    /**
     * No range is enforced, so any Integer, including a negative one, is accepted.
     */
    private Integer level;//数据报表级别
    /**
     * Integer flags rather than booleans, so an unset null value is distinct from any stored
     * value.
     */
    private Integer isFull;//采购该产品是否全面
    private Integer priceIsException;//价格是否异常
    /**
     * Counts use BigInteger, so they hold values beyond the long range but need compareTo and add
     * rather than operators; each is null when unset.
     */
    private BigInteger fileCount;//获取该公告所需的文件总数量
    private String levelNameFirst;//所属行业分类名称一级
    private String levelNameSecond;//所属行业分类名称二级
    private String levelNameThird;//所属行业分类名称三级
    private String cityName;//所属州市名称
    private BigInteger repeatCount;//该公告重复出现次数
    private BigInteger projectCount;//该公告一共有的以项目数量
    private String proAccProcurementMode;//从另一统计角度计算采购方式
    /**
     * Double, so arithmetic on it can carry binary rounding error, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double projectPrice;//该项目一共花去的钱
    private String systemName;//系统名称
    /**
     * Held separately from agency; nothing derives one from the other.
     */
    private String agencyShort;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIssuingAgency() {
        return issuingAgency;
    }

    public void setIssuingAgency(String issuingAgency) {
        this.issuingAgency = issuingAgency;
    }

    public Integer getNatureOfAgency() {
        return natureOfAgency;
    }

    public void setNatureOfAgency(Integer natureOfAgency) {
        this.natureOfAgency = natureOfAgency;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getProcurementMode() {
        return procurementMode;
    }

    public void setProcurementMode(Integer procurementMode) {
        this.procurementMode = procurementMode;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerPersonName() {
        return buyerPersonName;
    }

    public void setBuyerPersonName(String buyerPersonName) {
        this.buyerPersonName = buyerPersonName;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    /**
     * The parameter is named registrationTime but it sets registrationDate; the reference is
     * stored as given.
     */
    public void setRegistrationDate(Date registrationTime) {
        this.registrationDate = registrationTime;
    }

    public Date getAnnouncementDate() {
        return announcementDate;
    }

    public void setAnnouncementDate(Date announcementDate) {
        this.announcementDate = announcementDate;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Getter and setter for buyerArea written on one line each; they behave like the other
     * accessors.
     */
    public String getBuyerArea(){return buyerArea;}
    public void setBuyerArea(String buyerArea){this.buyerArea = buyerArea;}


    public Integer getProjectCity() {
        return projectCity;
    }

    public void setProjectCity(Integer projectCity) {
        this.projectCity = projectCity;
    }

    public Integer getBiddingPlatform() {
        return biddingPlatform;
    }

    public void setBiddingPlatform(Integer biddingPlatform) {
        this.biddingPlatform = biddingPlatform;
    }

    public Integer getWebsiteListId() {
        return websiteListId;
    }

    public void setWebsiteListId(Integer websiteListId) {
        this.websiteListId = websiteListId;
    }

    public Integer getGainPatternId() {
        return gainPatternId;
    }

    public void setGainPatternId(Integer gainPatternId) {
        this.gainPatternId = gainPatternId;
    }

    public Integer getAgainId() {
        return againId;
    }

    public void setAgainId(Integer againId) {
        this.againId = againId;
    }

    public Integer getCorrectionsId() {
        return correctionsId;
    }

    public void setCorrectionsId(Integer correctionsId) {
        this.correctionsId = correctionsId;
    }

    /**
     * Returns the stored BigInteger; since BigInteger is immutable, callers cannot change this
     * record through it.
     */
    public BigInteger getFileCount() {
        return fileCount;
    }
    public void setFileCount(BigInteger fileCount) {
        this.fileCount = fileCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        // Accepts any text, including an empty string; no numeric check is made.
        this.price = price;
    }

    public Date getOpenDate() {
        return openDate;
    }

    /**
     * Accepts any Date, including one before announcementDate; the order of the dates is not
     * enforced here.
     */
    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public Date getRegistrationEndDate() {
        return registrationEndDate;
    }

    public void setRegistrationEndDate(Date registrationEndDate) {
        // No check that the end date falls after registrationDate; any order is accepted.
        this.registrationEndDate = registrationEndDate;
    }

    public Integer getGoodsLevel() {
        return goodsLevel;
    }

    public void setGoodsLevel(Integer goodsLevel) {
        this.goodsLevel = goodsLevel;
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

    public Integer getSystemListId() {
        return systemListId;
    }

    public void setSystemListId(Integer systemListId) {
        this.systemListId = systemListId;
    }

    public BigInteger getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(BigInteger repeatCount) {
        this.repeatCount = repeatCount;
    }

    public Integer getRawDataId() {
        return rawDataId;
    }

    public void setRawDataId(Integer rawDataId) {
        this.rawDataId = rawDataId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Does not touch projectCity; update both when the city changes.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getIsFull() {
        return isFull;
    }

    public void setIsFull(Integer isFull) {
        this.isFull = isFull;
    }

    public Integer getPriceIsException() {
        return priceIsException;
    }

    public void setPriceIsException(Integer priceIsException) {
        this.priceIsException = priceIsException;
    }

    public BigInteger getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(BigInteger projectCount) {
        this.projectCount = projectCount;
    }

    public String getProAccProcurementMode() {
        return proAccProcurementMode;
    }

    public void setProAccProcurementMode(String proAccProcurementMode) {
        this.proAccProcurementMode = proAccProcurementMode;
    }

    /**
     * Returns null when unset, so unboxing the result into a double throws NullPointerException.
     */
    public Double getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(Double projectPrice) {
        this.projectPrice = projectPrice;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getAgencyShort() {
        return agencyShort;
    }

    public void setAgencyShort(String agencyShort) {
        this.agencyShort = agencyShort;
    }

    /**
     * Only toString is overridden, not equals or hashCode, so two records with the same field
     * values still compare unequal.
     */
    @Override
    public String toString() {
        // Builds a single line naming all 46 fields in declaration order, with null fields shown
        // as null and each Date in Date.toString form for the default time zone; because content
        // is included whole, the result grows with the announcement text.
        return "Tender [id=" + id + ", issuingAgency=" + issuingAgency
                + ", natureOfAgency=" + natureOfAgency + ", agency=" + agency +
                ", projectCode=" + projectCode + ", projectName="
                + projectName + ", procurementMode=" + procurementMode
                + ", buyerName=" + buyerName + ", buyerAddress=" + buyerAddress +
                ", buyerArea=" + buyerArea + ", buyerPersonName=" + buyerPersonName +", buyerMobile=" + buyerMobile +
                ", price=" + price + ", registrationDate=" + registrationDate +
                ", registrationEndDate=" + registrationEndDate + ", announcementDate=" + announcementDate +
                ", openDate=" + openDate + ", contentUrl=" + contentUrl +
                ", content=" + content + ", searchContent="+ searchContent+
                ", projectCity="+projectCity+", biddingPlatform="+biddingPlatform+", websiteListId="+websiteListId +
                ", rawDataId="+rawDataId+", gainPatternId="+gainPatternId+", correctionsId="+correctionsId+
                ", againId="+againId+", systemListId="+systemListId+
                ", goodsLevel="+goodsLevel+", goodsLevelFirst="+goodsLevelFirst+
                ", goodsLevelSecond="+goodsLevelSecond+", goodsLevelThird="+goodsLevelThird+", level="+level+", isFull="+isFull+
                ", priceIsException="+priceIsException+
                ", fileCount="+fileCount+", levelNameFirst="+levelNameFirst+", levelNameSecond="+levelNameSecond+
                ", levelNameThird="+levelNameThird+", cityName="+cityName+", repeatCount="+repeatCount+
                ", projectCount="+projectCount+", proAccProcurementMode="+proAccProcurementMode+
                ", projectPrice="+projectPrice+", systemName="+systemName+
                ", agencyShort="+agencyShort+"]";
    }

}
