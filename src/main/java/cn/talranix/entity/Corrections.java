/*
 * Plain data holder with private fields and a getter and setter for each, with no other logic.
 * Many of its field names and types are the same as in Bid (issuingAgency, natureOfAgency, agency,
 * projectCode, projectName, announcementDate, contentUrl and others), but the two classes share no
 * supertype.
 */
package cn.talranix.entity;

import java.math.BigInteger;
import java.util.Date;

public class Corrections {
	/**
	 * Numeric fields are boxed Integers, so any of them may be null until set.
	 */
	private Integer id;

	// 采购单位【1】
	private String issuingAgency;
	
	// 单位性质【2】
	private Integer natureOfAgency;
	
	// 采购代理【3】
	private String agency;
	
	// 项目编号【4】
	private String projectCode;
	
	// 项目名称【5】
	private String projectName;
	
	// 公告日期【6】
	private Date announcementDate;
	
	// 正文网址【7】
	private String contentUrl;
		
	// 网站列表编号【8】
	private Integer websiteListId;
	
	// 爬虫模式编号【9】
	private Integer gainPatternId;
	
	/**
	 * rawDataId is an Integer like the other ids and is set only through setRawDataId.
	 */
	private Integer rawDataId;
	
	// 省份【10】
	private Integer projectCity;

	private String cityName;
	
	/**
	 * searchContent and content are plain Strings with no length or format rule applied here.
	 */
	private String searchContent;
	
	private String content;
	
	private Integer level;

	/**
	 * isFull is an Integer rather than a boolean, so it can be null or any integer value.
	 */
	private Integer isFull;

	private Integer goodsLevel;
	
	private Integer goodsLevelFirst;
	
	private Integer goodsLevelSecond;
	
	private Integer goodsLevelThird;
	
	private String levelNameFirst;
	
	private String levelNameSecond;
	
	private String levelNameThird;
	
	/**
	 * repeatCount is a BigInteger, not an Integer like the other numeric fields.
	 */
	private BigInteger repeatCount;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	/**
	 * Returns the stored Date reference itself, so callers share the object held here.
	 */
	public Date getAnnouncementDate() {
		return announcementDate;
	}

	/**
	 * Stores the given Date reference without copying it.
	 */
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

	public String getSearchContent() {
		return searchContent;
	}

	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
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

	/**
	 * The level-name strings are independent of goodsLevelFirst/Second/Third; nothing here keeps
	 * them consistent.
	 */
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

	public Integer getProjectCity() {
		return projectCity;
	}

	public void setProjectCity(Integer projectCity) {
		this.projectCity = projectCity;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	/**
	 * Returns the raw Integer, which is null until setIsFull is called.
	 */
	public Integer getIsFull() {
		return isFull;
	}

	public void setIsFull(Integer isFull) {
		this.isFull = isFull;
	}
}
