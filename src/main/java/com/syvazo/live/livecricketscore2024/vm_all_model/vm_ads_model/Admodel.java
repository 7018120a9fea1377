/*
 * Holds a flat configuration record that Gson fills, with each field taken from the JSON key named
 * in its @SerializedName. Every field also carries @Expose, so the mapping is the same whether or
 * not the Gson instance filters on that annotation. Wrapper-typed fields (String, Integer,
 * Boolean) stay null when their key is absent, while sendadcounter is a primitive and stays 0. In
 * the application class, the app open ad code reads gOPenAd as its ad unit id and compares server2
 * with "0" to choose the screen opened after an ad.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admodel {

    /**
     * Kept as a String, so any on/off or numeric meaning is decided by callers, and comparisons
     * must match the exact text the JSON sends.
     */
    @SerializedName("adshow")
    @Expose
    private String adshow;
    @SerializedName("altAd")
    @Expose
    private String altAd;
    @SerializedName("fbanner")
    @Expose
    private String fbanner;
    /**
     * Integer, not int: an absent key leaves this null, and unboxing it in a numeric comparison
     * would throw, so callers check for null first.
     */
    @SerializedName("ff")
    @Expose
    private Integer ff;
    @SerializedName("fintcounter")
    @Expose
    private Integer fintcounter;
    /**
     * The JSON key is fintcounter_back; renaming the Java field does not affect parsing, but
     * editing the annotation string breaks the mapping.
     */
    @SerializedName("fintcounter_back")
    @Expose
    private Integer fintcounterBack;
    @SerializedName("forAll")
    @Expose
    private String forAll;
    /**
     * Boolean wrapper with three states: true, false, or null when the key is missing.
     */
    @SerializedName("foraceupdate")
    @Expose
    private Boolean foraceupdate;
    @SerializedName("gbanner")
    @Expose
    private String gbanner;
    @SerializedName("gptonof")
    @Expose
    private String gptonof;
    @SerializedName("latestversioncode")
    @Expose
    private Integer latestversioncode;
    @SerializedName("livematch")
    @Expose
    private String livematch;
    @SerializedName("lvtvimg1")
    @Expose
    private String lvtvimg1;
    @SerializedName("lvtvimg2")
    @Expose
    private String lvtvimg2;
    /**
     * The annotation string must match the JSON key letter for letter; a mismatch is ignored by
     * Gson and simply leaves the field null.
     */
    @SerializedName("mainscrrenimg")
    @Expose
    private String mainscrrenimg;
    @SerializedName("ob")
    @Expose
    private Integer ob;
    @SerializedName("onbackvideo")
    @Expose
    private String onbackvideo;
    @SerializedName("serverlink1")
    @Expose
    private String serverlink1;
    @SerializedName("ssc")
    @Expose
    private Integer ssc;
    @SerializedName("teamname1")
    @Expose
    private String teamname1;
    @SerializedName("teamname2")
    @Expose
    private String teamname2;
    /**
     * Integer, unlike the String ad fields beside it; Gson reads a quoted "1" as 1, but text such
     * as "yes" makes the whole parse fail.
     */
    @SerializedName("fActive")
    @Expose
    private Integer fActive;
    @SerializedName("fInterAd")
    @Expose
    private String fInterAd;
    @SerializedName("fNativeAd")
    @Expose
    private String fNativeAd;
    @SerializedName("fNativeBannerAd")
    @Expose
    private String fNativeBannerAd;
    @SerializedName("gActive")
    @Expose
    private Integer gActive;
    @SerializedName("gInterAd")
    @Expose
    private String gInterAd;
    @SerializedName("gNativeAd")
    @Expose
    private String gNativeAd;
    /**
     * The app open ad manager reloads the saved config on each load attempt and passes this value
     * straight to AppOpenAd.load as the ad unit id; with no saved config, no request is made.
     */
    @SerializedName("gOPenAd")
    @Expose
    private String gOPenAd;
    /**
     * On the splash path after an app open ad, the application calls getServer2().equals("0"). "0"
     * opens MainActivity and any other text opens Activity_Screen_One, so a saved config needs a
     * non-null value here.
     */
    @SerializedName("server2")
    @Expose
    private String server2;
    @SerializedName("severimage2")
    @Expose
    private String severimage2;

    /**
     * Several qureka_* keys are Strings while others are Integers; a String field also accepts a
     * JSON number, so 1 arrives as "1".
     */
    @SerializedName("qureka_shownative")
    @Expose
    private String qurekaShownative;

    @SerializedName("showServer")
    @Expose
    private String showServer;


    @SerializedName("serverimg1")
    @Expose
    private String serverimg1;


    @SerializedName("serverlink2")
    @Expose
    private String serverlink2;

    @SerializedName("serverlink3")
    @Expose
    private String serverlink3;

    @SerializedName("qureka_link")
    @Expose
    private String qurekaLink;

    @SerializedName("qureka_flag")
    @Expose
    private Integer qurekaFlag;

    @SerializedName("qurekaOnCreate")
    @Expose
    private String qurekaOnCreate;

    @SerializedName("qureka_flag_inter")
    @Expose
    private String qurekaFlagInter;

    @SerializedName("qureka_flag_native")
    @Expose
    private String qurekaFlagNative;

    @SerializedName("qureka_nativebanner_count")
    @Expose
    private Integer qurekaNativebannerCount;

    @SerializedName("qureka_flag_buttons")
    @Expose
    private String qurekaFlagButtons;

    @SerializedName("qureka_interstitial_adsclick")
    @Expose
    private Integer qurekaInterstitialAdsclick;


    @SerializedName("altAdnative")
    @Expose
    private String altAdnative;


    /**
     * The JSON key is ads_type; the Java name differs only here in code, not in the wire format.
     */
    @SerializedName("ads_type")
    @Expose
    private String adsType;



    /**
     * Primitive int: both a missing key and a JSON null leave 0, since Gson skips assigning null
     * to primitives, so 0 cannot be told apart from absent.
     */
    @SerializedName("sendadcounter")
    @Expose
    private int sendadcounter;


    @SerializedName("apigemini")
    @Expose
    private String apigemini;


    @SerializedName("apichagpt")
    @Expose
    private String apichagpt;


    /**
     * There are no field initializers, so a new instance starts with every reference field null
     * and sendadcounter 0. Gson calls this constructor, then sets only the keys present in the
     * JSON.
     */
    public Admodel() {
    }

    public String getAdsType() {
        return adsType;
    }

    /**
     * Setters store the argument as given, including null, with no validation.
     */
    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public String getAltAdnative() {
        return altAdnative;
    }

    public void setAltAdnative(String altAdnative) {
        this.altAdnative = altAdnative;
    }

    public Integer getQurekaInterstitialAdsclick() {
        return qurekaInterstitialAdsclick;
    }

    public void setQurekaInterstitialAdsclick(Integer qurekaInterstitialAdsclick) {
        this.qurekaInterstitialAdsclick = qurekaInterstitialAdsclick;
    }

    public String getQurekaFlagButtons() {
        return qurekaFlagButtons;
    }

    public void setQurekaFlagButtons(String qurekaFlagButtons) {
        this.qurekaFlagButtons = qurekaFlagButtons;
    }

    public Integer getQurekaNativebannerCount() {
        return qurekaNativebannerCount;
    }

    public void setQurekaNativebannerCount(Integer qurekaNativebannerCount) {
        this.qurekaNativebannerCount = qurekaNativebannerCount;
    }

    public String getQurekaFlagNative() {
        return qurekaFlagNative;
    }

    public void setQurekaFlagNative(String qurekaFlagNative) {
        this.qurekaFlagNative = qurekaFlagNative;
    }

    public String getQurekaFlagInter() {
        return qurekaFlagInter;
    }

    public void setQurekaFlagInter(String qurekaFlagInter) {
        this.qurekaFlagInter = qurekaFlagInter;
    }

    public String getQurekaOnCreate() {
        return qurekaOnCreate;
    }

    public void setQurekaOnCreate(String qurekaOnCreate) {
        this.qurekaOnCreate = qurekaOnCreate;
    }

    public Integer getQurekaFlag() {
        return qurekaFlag;
    }

    public void setQurekaFlag(Integer qurekaFlag) {
        this.qurekaFlag = qurekaFlag;
    }

    public String getQurekaLink() {
        return qurekaLink;
    }

    public void setQurekaLink(String qurekaLink) {
        this.qurekaLink = qurekaLink;
    }

    public String getApigemini() {
        return apigemini;
    }

    public void setApigemini(String apigemini) {
        this.apigemini = apigemini;
    }

    public String getApichagpt() {
        return apichagpt;
    }

    public void setApichagpt(String apichagpt) {
        this.apichagpt = apichagpt;
    }

    /**
     * Returns 0 both when the JSON held 0 and when the key was missing.
     */
    public int getSendadcounter() {
        return sendadcounter;
    }

    public void setSendadcounter(int sendadcounter) {
        this.sendadcounter = sendadcounter;
    }

    public String getShowServer() {
        return showServer;
    }

    public void setShowServer(String showServer) {
        this.showServer = showServer;
    }

    public String getServerlink2() {
        return serverlink2;
    }

    public void setServerlink2(String serverlink2) {
        this.serverlink2 = serverlink2;
    }

    public String getServerlink3() {
        return serverlink3;
    }

    public void setServerlink3(String serverlink3) {
        this.serverlink3 = serverlink3;
    }

    public String getServerimg1() {
        return serverimg1;
    }

    public void setServerimg1(String serverimg1) {
        this.serverimg1 = serverimg1;
    }

    public String getQurekaShownative() {
        return qurekaShownative;
    }

    public void setQurekaShownative(String qurekaShownative) {
        this.qurekaShownative = qurekaShownative;
    }

    public String getAdshow() {
        return adshow;
    }

    public void setAdshow(String adshow) {
        this.adshow = adshow;
    }

    public String getAltAd() {
        return altAd;
    }

    public void setAltAd(String altAd) {
        this.altAd = altAd;
    }

    public String getFbanner() {
        return fbanner;
    }

    public void setFbanner(String fbanner) {
        this.fbanner = fbanner;
    }

    public Integer getFf() {
        return ff;
    }

    public void setFf(Integer ff) {
        this.ff = ff;
    }

    public Integer getFintcounter() {
        return fintcounter;
    }

    public void setFintcounter(Integer fintcounter) {
        this.fintcounter = fintcounter;
    }

    public Integer getFintcounterBack() {
        return fintcounterBack;
    }

    public void setFintcounterBack(Integer fintcounterBack) {
        this.fintcounterBack = fintcounterBack;
    }

    public String getForAll() {
        return forAll;
    }

    public void setForAll(String forAll) {
        this.forAll = forAll;
    }

    /**
     * Returns the wrapper as stored; using it in an if auto-unboxes it, so null must be ruled out
     * first.
     */
    public Boolean getForaceupdate() {
        return foraceupdate;
    }

    public void setForaceupdate(Boolean foraceupdate) {
        this.foraceupdate = foraceupdate;
    }

    public String getGbanner() {
        return gbanner;
    }

    public void setGbanner(String gbanner) {
        this.gbanner = gbanner;
    }

    public String getGptonof() {
        return gptonof;
    }

    public void setGptonof(String gptonof) {
        this.gptonof = gptonof;
    }

    public Integer getLatestversioncode() {
        return latestversioncode;
    }

    public void setLatestversioncode(Integer latestversioncode) {
        this.latestversioncode = latestversioncode;
    }

    public String getLivematch() {
        return livematch;
    }

    public void setLivematch(String livematch) {
        this.livematch = livematch;
    }

    public String getLvtvimg1() {
        return lvtvimg1;
    }

    public void setLvtvimg1(String lvtvimg1) {
        this.lvtvimg1 = lvtvimg1;
    }

    public String getLvtvimg2() {
        return lvtvimg2;
    }

    public void setLvtvimg2(String lvtvimg2) {
        this.lvtvimg2 = lvtvimg2;
    }

    public String getMainscrrenimg() {
        return mainscrrenimg;
    }

    public void setMainscrrenimg(String mainscrrenimg) {
        this.mainscrrenimg = mainscrrenimg;
    }

    public Integer getOb() {
        return ob;
    }

    public void setOb(Integer ob) {
        this.ob = ob;
    }

    public String getOnbackvideo() {
        return onbackvideo;
    }

    public void setOnbackvideo(String onbackvideo) {
        this.onbackvideo = onbackvideo;
    }

    public String getServerlink1() {
        return serverlink1;
    }

    public void setServerlink1(String serverlink1) {
        this.serverlink1 = serverlink1;
    }

    public Integer getSsc() {
        return ssc;
    }

    public void setSsc(Integer ssc) {
        this.ssc = ssc;
    }

    public String getTeamname1() {
        return teamname1;
    }

    public void setTeamname1(String teamname1) {
        this.teamname1 = teamname1;
    }

    public String getTeamname2() {
        return teamname2;
    }

    public void setTeamname2(String teamname2) {
        this.teamname2 = teamname2;
    }

    /**
     * Accessor names follow the field spelling exactly (getfActive, not getFActive), and callers
     * must use that form.
     */
    public Integer getfActive() {
        return fActive;
    }

    public void setfActive(Integer fActive) {
        this.fActive = fActive;
    }

    public String getfInterAd() {
        return fInterAd;
    }

    public void setfInterAd(String fInterAd) {
        this.fInterAd = fInterAd;
    }

    public String getfNativeAd() {
        return fNativeAd;
    }

    public void setfNativeAd(String fNativeAd) {
        this.fNativeAd = fNativeAd;
    }

    public String getfNativeBannerAd() {
        return fNativeBannerAd;
    }

    public void setfNativeBannerAd(String fNativeBannerAd) {
        this.fNativeBannerAd = fNativeBannerAd;
    }

    public Integer getgActive() {
        return gActive;
    }

    public void setgActive(Integer gActive) {
        this.gActive = gActive;
    }

    public String getgInterAd() {
        return gInterAd;
    }

    public void setgInterAd(String gInterAd) {
        this.gInterAd = gInterAd;
    }

    public String getgNativeAd() {
        return gNativeAd;
    }

    public void setgNativeAd(String gNativeAd) {
        this.gNativeAd = gNativeAd;
    }

    /**
     * Read on every app open ad load attempt, so a changed value takes effect on the next load
     * once SharedPref.loadappdetail returns the updated model.
     */
    public String getgOPenAd() {
        return gOPenAd;
    }

    public void setgOPenAd(String gOPenAd) {
        this.gOPenAd = gOPenAd;
    }

    /**
     * Compared with "0" as text, so a value of "0 " with a trailing space selects
     * Activity_Screen_One.
     */
    public String getServer2() {
        return server2;
    }

    public void setServer2(String server2) {
        this.server2 = server2;
    }

    public String getSeverimage2() {
        return severimage2;
    }

    public void setSeverimage2(String severimage2) {
        this.severimage2 = severimage2;
    }
}
