/*
 * Holds 27 String fields with plain getters and setters, and none of them is checked. Being
 * Serializable lets the company tab pass the whole profile as an Intent extra to both the images
 * screen and the positions screen. The tab also reads the name, status and logo straight from it
 * to fill its header.
 */
package com.melratra.zph.cpy.entity;

import java.io.Serializable;

/**
 * A company's profile as home/company/profile returns it, also sent back to save it.
 */
public class CorporateCenterEntity implements Serializable {
    /**
     * Explicit serialization version; the profile travels between screens serialized, so change it
     * only with an incompatible change to the fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifies the company; nothing here derives or checks it.
     */
    private String companyId;
    /**
     * The company tab shows this name, falling back to the login's phone number when it is null or
     * empty, so an unfilled profile still shows something.
     */
    private String companyName;
    /**
     * Read as text: the company tab shows the verified label only for the exact String "1"; any
     * other value, null included, shows unverified.
     */
    private String companyStatus;
    /**
     * A name or path, not a full address: the company tab appends it to its image base path, and
     * it shows the placeholder when this is null or empty.
     */
    private String companyLogo;
    /**
     * The licence and certificate are what the images screen shows when the tab hands it this
     * profile; without a profile it shows neither.
     */
    private String companyLicenses;
    private String companyCertificate;
    /**
     * Each place comes as an id and a display name that are set separately; nothing here keeps
     * them in step, so a caller changing the id must change the name too.
     */
    private String companyProvinceId;
    private String companyProvinceName;
    private String companyCityId;
    private String companyCityName;
    private String companyAddr;
    /**
     * Size, nature, registered capital and industry each come as a code plus a display name, under
     * the same rule: set both together.
     */
    private String companySizeCode;
    private String companySizeName;
    private String companyNatureCode;
    private String companyNatureName;
    private String registeredCapitalCode;
    private String registeredCapitalName;
    private String companyIndustryCode;
    private String companyIndustryName;
    /**
     * Plain text; no date format is enforced.
     */
    private String establishDate;
    /**
     * companyTel and companyWebsite are kept as entered; nothing checks their form.
     */
    private String companyTel;
    private String companyWebsite;
    /**
     * Free-text introduction, passed on as set.
     */
    private String companyIntroduce;
    /**
     * The contact fields are separate from companyTel; they are not filled from it, and none is
     * checked as a phone number or email.
     */
    private String contactPerson;
    private String contactPhone;
    private String contactEmail;
    private String contactQQ;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyLicenses() {
        return companyLicenses;
    }

    public void setCompanyLicenses(String companyLicenses) {
        this.companyLicenses = companyLicenses;
    }

    public String getCompanyCertificate() {
        return companyCertificate;
    }

    public void setCompanyCertificate(String companyCertificate) {
        this.companyCertificate = companyCertificate;
    }

    public String getCompanyProvinceId() {
        return companyProvinceId;
    }

    public void setCompanyProvinceId(String companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
    }

    public String getCompanyProvinceName() {
        return companyProvinceName;
    }

    public void setCompanyProvinceName(String companyProvinceName) {
        this.companyProvinceName = companyProvinceName;
    }

    public String getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyCityName() {
        return companyCityName;
    }

    public void setCompanyCityName(String companyCityName) {
        this.companyCityName = companyCityName;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getCompanySizeCode() {
        return companySizeCode;
    }

    public void setCompanySizeCode(String companySizeCode) {
        this.companySizeCode = companySizeCode;
    }

    public String getCompanySizeName() {
        return companySizeName;
    }

    public void setCompanySizeName(String companySizeName) {
        this.companySizeName = companySizeName;
    }

    public String getCompanyNatureCode() {
        return companyNatureCode;
    }

    public void setCompanyNatureCode(String companyNatureCode) {
        this.companyNatureCode = companyNatureCode;
    }

    public String getCompanyNatureName() {
        return companyNatureName;
    }

    public void setCompanyNatureName(String companyNatureName) {
        this.companyNatureName = companyNatureName;
    }

    public String getRegisteredCapitalCode() {
        return registeredCapitalCode;
    }

    public void setRegisteredCapitalCode(String registeredCapitalCode) {
        this.registeredCapitalCode = registeredCapitalCode;
    }

    public String getRegisteredCapitalName() {
        return registeredCapitalName;
    }

    public void setRegisteredCapitalName(String registeredCapitalName) {
        this.registeredCapitalName = registeredCapitalName;
    }

    public String getCompanyIndustryCode() {
        return companyIndustryCode;
    }

    public void setCompanyIndustryCode(String companyIndustryCode) {
        this.companyIndustryCode = companyIndustryCode;
    }

    public String getCompanyIndustryName() {
        return companyIndustryName;
    }

    public void setCompanyIndustryName(String companyIndustryName) {
        this.companyIndustryName = companyIndustryName;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getCompanyIntroduce() {
        return companyIntroduce;
    }

    public void setCompanyIntroduce(String companyIntroduce) {
        this.companyIntroduce = companyIntroduce;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactQQ() {
        return contactQQ;
    }

    public void setContactQQ(String contactQQ) {
        this.contactQQ = contactQQ;
    }
}
