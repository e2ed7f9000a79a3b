/*
 * Plain data holder whose private fields are each reached through a public getter and setter with
 * no other logic. App can fill this type (-type 2) and prints the value of each get method
 * declared here, so adding, removing or renaming a getter changes that output directly.
 */
package cn.talranix.entity;

import java.math.BigInteger;
import java.util.Date;

public class Bid {
	/**
	 * Numeric fields use boxed Integer, so unset values stay null and App prints them as "null".
	 */
	private Integer id;
	
	// 中标单位【1】
	private String tenderPrice;
	
	// 采购单位【2】
	private String issuingAgency;
	
	// 单位性质【3】
	private Integer natureOfAgency;
	
	/**
	 * BigInteger, like repeatCount, so it has no Integer range limit; App prints it through its
	 * toString.
	 */
	private BigInteger fileCount;
	
	// 采购代理【4】
	private String agency;
	
	/**
	 * price is a String, as tenderPrice is, so no numeric parsing or checking happens in this
	 * class.
	 */
	private String price;
	
	private String searchContent;
	// 项目编号【5】
	private String projectCode;
	
	// 项目名称【6】
	private String projectName;
	
	// 招标方式【7】
	private Integer procurementMode;
	
	// 联系人【8】
	private String buyerName;
	
	// 联系地址【9】
	private String buyerAddress;
	
	private String buyerArea;
	
	private String buyerPersonName;
	
	// 联系电话【10】
	private String buyerMobile;
	
	// 评委名单【11】
	private String judger_list;
	
	// 公告日期【12】
	private Date announcementDate;
	
	// 正文网址【14】
	private String contentUrl;
	
	/**
	 * content is a plain String, and App prints it on one labelled line with any embedded newlines
	 * left in place.
	 */
	private String content;
	
	// 省份【16】
	private Integer projectCity;
	
	// 招标平台【17】
	private Integer biddingPlatform;
	
	// 网站列表id【18】
	private Integer websiteListId;
	
	// 爬取模式【19】
	private Integer gainPatternId;
	
	private Integer rawDataId;

	private Integer level;

	private Integer systemListId;
	
	private Integer goodsLevel;
	
	private Integer goodsLevelFirst;
	
	private Integer goodsLevelSecond;
	
	private Integer goodsLevelThird;

	/**
	 * isFull and priceIsException are Integers rather than booleans, so they can hold null or any
	 * integer, and this class restricts neither.
	 */
	private Integer isFull;

	private Integer priceIsException;
	
	private String levelNameFirst;
	
	private String levelNameSecond;
	
	private String levelNameThird;
	
	/**
	 * repeatCount is a BigInteger, matching fileCount, not the Integer used by the other counters
	 * and ids.
	 */
	private BigInteger repeatCount;
	
	private String cityName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTenderPrice() {
		return tenderPrice;
	}

	public void setTenderPrice(String tenderPrice) {
		this.tenderPrice = tenderPrice;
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

	/**
	 * The underscore carries into the accessor name, so App labels this value "Judger_list" (11
	 * characters, two tabs).
	 */
	public String getJudger_list() {
		return judger_list;
	}

	public void setJudger_list(String judger_list) {
		this.judger_list = judger_list;
	}

	/**
	 * Returns the stored Date reference itself, and App formats it as yyyy-MM-dd.
	 */
	public Date getAnnouncementDate() {
		return announcementDate;
	}

	/**
	 * Stores the given Date reference as is; a later change to that object shows up here too.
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

	public String getBuyerArea() {
		return buyerArea;
	}

	public void setBuyerArea(String buyerArea) {
		this.buyerArea = buyerArea;
	}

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
		this.price = price;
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

	public Integer getSystemListId() {
		return systemListId;
	}

	public void setSystemListId(Integer systemListId) {
		this.systemListId = systemListId;
	}

	/**
	 * The level-name strings sit beside the goodsLevelFirst/Second/Third numbers, but nothing in
	 * this class keeps the two sets in step.
	 */
	public String getLevelNameFirst() {
		return levelNameFirst;
	}

	public String getLevelNameSecond() {
		return levelNameSecond;
	}

	public String getLevelNameThird() {
		return levelNameThird;
	}

	public void setLevelNameFirst(String levelNameFirst) {
		this.levelNameFirst = levelNameFirst;
	}

	public void setLevelNameSecond(String levelNameSecond) {
		this.levelNameSecond = levelNameSecond;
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
	 * The get prefix makes App show this value as "IsFull".
	 */
	public Integer getIsFull() {
		return isFull;
	}

	public void setIsFull(Integer isFull) {
		this.isFull = isFull;
	}

	/**
	 * "PriceIsException" has 16 characters, so App pads it with a single tab.
	 */
	public Integer getPriceIsException() {
		return priceIsException;
	}

	public void setPriceIsException(Integer priceIsException) {
		this.priceIsException = priceIsException;
	}
	
}
