/*
 * Plain mutable record of 22 fields with no logic beyond storing and returning values: each setter
 * assigns one field and returns this, and each getter returns the field unchanged. The last group
 * of setters are aliases that forward to the plain setters. Each form value is therefore kept in a
 * field with an unrelated name and must be read back through that field's getter. Strings start as
 * null and the three long fields start at 0 until set.
 */
package com.dravibex.driver.event.register;

import com.baidu.ocr.sdk.model.IDCardResult;

public class IdCardRecord {

    /**
     * Keeps the Baidu OCR IDCardResult reference as passed in; setIdCardResult fills this same
     * field.
     */
    private IDCardResult result;

    private String imagePath;

    private String photoPath;

    private String name;

    private String sex;

    private String province;

    private String birthday;

    /**
     * Stays 0 until set; setQualificationDate writes here, so getValidFromMillis reads that date
     * back.
     */
    private long validFromMillis;

    /**
     * Also the target of setFirstLicenseDate; 0 means neither setter has run.
     */
    private long expiryMillis;

    /**
     * Filled by setDrivingDate as well; read it back with getTimestamp.
     */
    private long timestamp;

    private String expiry;

    private String validFrom;

    private String issueDate;

    private String issuer;

    private String birthDate;

    private String ethnicity;

    private String nation;

    private String idNumber;

    private String gender;

    private String backImage;
    private String frontImage;

    private String address;

    /**
     * Setters can be chained because each returns this, e.g. new
     * IdCardRecord().setName(a).setSex(b) gives one object with both fields set.
     */
    public IdCardRecord setName(String name) {
        this.name = name;
        return this;
    }

    public IdCardRecord setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public IdCardRecord setProvince(String province) {
        this.province = province;
        return this;
    }

    public IdCardRecord setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public IdCardRecord setValidFrom(String validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    public IdCardRecord setValidFromMillis(long validFromMillis) {
        this.validFromMillis = validFromMillis;
        return this;
    }

    public IdCardRecord setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
        return this;
    }

    public IdCardRecord setExpiry(String expiry) {
        this.expiry = expiry;
        return this;
    }

    public IdCardRecord setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public IdCardRecord setIssueDate(String issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    public IdCardRecord setResult(IDCardResult result) {
        this.result = result;
        return this;
    }

    public IdCardRecord setIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    public IdCardRecord setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public IdCardRecord setBirthDate(String birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public IdCardRecord setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
        return this;
    }

    public IdCardRecord setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public IdCardRecord setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public IdCardRecord setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public IdCardRecord setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IdCardRecord setBackImage(String backImage) {
        this.backImage = backImage;
        return this;
    }

    public IdCardRecord setFrontImage(String frontImage) {
        this.frontImage = frontImage;
        return this;
    }

    public IdCardRecord setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public long getValidFromMillis() {
        return validFromMillis;
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }

    public String getExpiry() {
        return expiry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public IDCardResult getResult() {
        return result;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public String getNation() {
        return nation;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }

    // The registration screens post their form changes in this record; each setter below fills
    // the field that RegisterInfoActivity and CertificationInfoActivity read for that form value.

    // city
    public IdCardRecord setAreaId(String areaId) { return setAddress(areaId); }
    /**
     * Shares the name field with setName: whichever runs last wins, and getName returns that
     * value.
     */
    public IdCardRecord setAreaName(String areaName) { return setName(areaName); }
    /**
     * Stores into sex, so getSex returns the company id; setGender writes a separate field.
     */
    public IdCardRecord setCompanyId(String companyId) { return setSex(companyId); }

    // person
    public IdCardRecord setIdCardResult(IDCardResult result) { return setResult(result); }
    /**
     * Stores into birthDate, which is a different field from the birthday used by setCarPicUrl.
     */
    public IdCardRecord setHeadPortrait(String url) { return setBirthDate(url); }
    /**
     * The picture URL lands in idNumber and is read back with getIdNumber.
     */
    public IdCardRecord setFrontOfIdCardPicUrl(String url) { return setIdNumber(url); }
    /**
     * Stores into nation, separate from ethnicity, which setPpxh uses.
     */
    public IdCardRecord setHandHeldIdCarPicUrl(String url) { return setNation(url); }
    public IdCardRecord setDriverLicenseUrl(String url) { return setIssuer(url); }
    /**
     * The URL goes into validFrom while its date goes into validFromMillis through
     * setQualificationDate.
     */
    public IdCardRecord setQualificationUrl(String url) { return setValidFrom(url); }
    public IdCardRecord setQualificationDate(long millis) { return setValidFromMillis(millis); }
    /**
     * Stores into expiry, the string field next to expiryMillis, which setFirstLicenseDate fills.
     */
    public IdCardRecord setDrivingType(String type) { return setExpiry(type); }
    public IdCardRecord setFirstLicenseDate(long millis) { return setExpiryMillis(millis); }

    // vehicle
    public IdCardRecord setOwnerName(String ownerName) { return setIssueDate(ownerName); }
    public IdCardRecord setDrivingDate(long millis) { return setTimestamp(millis); }
    /**
     * getImagePath returns the plate number set here.
     */
    public IdCardRecord setPlateNo(String plateNo) { return setImagePath(plateNo); }
    public IdCardRecord setPpxh(String ppxh) { return setEthnicity(ppxh); }
    /**
     * Brand, color and model map onto the image fields photoPath, backImage and frontImage in that
     * order.
     */
    public IdCardRecord setBrand(String brand) { return setPhotoPath(brand); }
    public IdCardRecord setColor(String color) { return setBackImage(color); }
    public IdCardRecord setModel(String model) { return setFrontImage(model); }
    /**
     * Stores into gender, separate from sex, which setCompanyId uses.
     */
    public IdCardRecord setDrivingLicense(String url) { return setGender(url); }
    public IdCardRecord setCarPicUrl(String url) { return setBirthday(url); }
    /**
     * No two alias setters share a field, so an alias value is only overwritten by the plain
     * setter of the same field.
     */
    public IdCardRecord setPlatePicUrl(String url) { return setProvince(url); }
}
