/*
 * Integer view ids used by the ad UI code. Each is a public static final int: some get a literal
 * at their declaration, and the rest are assigned in the static block.
 */
package com.brireza.mvsocial;

/**
 * Resource IDs of views.
 */
public final class ViewIds
{
    /**
     * Fields with a literal initializer are constant variables. Code that reads them has the value
     * copied in when it is compiled, so changing one here also requires recompiling its readers.
     * Only fields of this form can serve as switch case labels.
     */
    public static final int adStateText = 2131230783;
    /**
     * Blank finals such as this one must be assigned exactly once in the static block below, or
     * the class does not compile. Their values are read at run time, after ViewIds is initialized.
     */
    public static final int adminVertical;
    public static final int adopARPMCloseBtn;
    public static final int adopCardExitBtn;
    public static final int adopCardLogoImage;
    public static final int adopCardMainImage;
    public static final int adopExitBtn;
    public static final int adopIconView;
    public static final int adopRewardView;
    public static final int adopSecondsTxtView;
    public static final int advIdxText = 2131230809;
    public static final int areaNoText = 2131230827;
    public static final int btn_skip_cancle;
    public static final int btn_skip_ok;
    public static final int dialogContents = 2131230943;
    public static final int dialogTitle = 2131230944;
    public static final int ecpmLayout;
    public static final int ecpmPercent;
    public static final int ecpmRevInfo = 2131230957;
    public static final int ecpmValue;
    public static final int hamburgerImage = 2131231047;
    public static final int impEcpmRevLayout = 2131231076;
    public static final int impLayout;
    public static final int impPercent;
    public static final int impValue;
    public static final int inventoryNameDesc;
    public static final int inventoryNameLayout;
    public static final int inventoryNameText;
    public static final int inventoryTypeDesc;
    public static final int inventoryTypeLayout = 2131231087;
    public static final int inventoryTypeText;
    public static final int itemConstraint = 2131231092;
    public static final int itemLayout = 2131231093;
    public static final int iv_adop_handler;
    public static final int iv_arrow_1;
    public static final int iv_arrow_2;
    public static final int iv_arrow_3;
    public static final int layout_adop_handler;
    public static final int layout_date;
    public static final int mediationTypeDesc;
    public static final int mediationTypeLayout = 2131231151;
    public static final int mediationTypeText;
    public static final int msgText = 2131231176;
    public static final int netIdxText = 2131231188;
    public static final int netNmText = 2131231189;
    public static final int progressBar1 = 2131231242;
    public static final int publisherTypeDesc;
    public static final int publisherTypeLayout = 2131231249;
    public static final int publisherTypeText;
    public static final int revLayout;
    public static final int revPercent;
    public static final int revValue;
    public static final int skipDialog;
    public static final int textView = 2131231397;
    public static final int title = 2131231408;
    public static final int tv_date_value;
    public static final int tv_desc_1_1;
    public static final int tv_desc_1_2;
    public static final int tv_desc_1_2_date;
    public static final int videoLayout = 2131231449;
    public static final int webView;
    public static final int weightText = 2131231484;
    public static final int zoneIdDesc;
    public static final int zoneIdLayout;
    public static final int zoneIdText;

    /**
     * The block runs once, when the class is first initialized. Every value must match the id that
     * the inflated layouts use, or findViewById with that id returns null.
     */
    static
    {
        adminVertical = 2131230800;
        adopARPMCloseBtn = 2131230801;
        adopCardExitBtn = 2131230802;
        adopCardLogoImage = 2131230803;
        adopCardMainImage = 2131230804;
        adopExitBtn = 2131230805;
        adopIconView = 2131230806;
        adopRewardView = 2131230807;
        adopSecondsTxtView = 2131230808;
        btn_skip_cancle = 2131230871;
        btn_skip_ok = 2131230872;
        ecpmLayout = 2131230955;
        ecpmPercent = 2131230956;
        ecpmValue = 2131230958;
        impLayout = 2131231077;
        impPercent = 2131231078;
        impValue = 2131231079;
        inventoryNameDesc = 2131231083;
        inventoryNameLayout = 2131231084;
        inventoryNameText = 2131231085;
        inventoryTypeDesc = 2131231086;
        inventoryTypeText = 2131231088;
        iv_adop_handler = 2131231101;
        iv_arrow_1 = 2131231102;
        iv_arrow_2 = 2131231103;
        iv_arrow_3 = 2131231104;
        layout_adop_handler = 2131231111;
        layout_date = 2131231112;
        mediationTypeDesc = 2131231150;
        mediationTypeText = 2131231152;
        publisherTypeDesc = 2131231248;
        publisherTypeText = 2131231250;
        revLayout = 2131231265;
        revPercent = 2131231266;
        revValue = 2131231267;
        skipDialog = 2131231321;
        tv_date_value = 2131231433;
        tv_desc_1_1 = 2131231434;
        tv_desc_1_2 = 2131231435;
        tv_desc_1_2_date = 2131231436;
        webView = 2131231481;
        zoneIdDesc = 2131231492;
        zoneIdLayout = 2131231493;
        zoneIdText = 2131231494;
    }
}
