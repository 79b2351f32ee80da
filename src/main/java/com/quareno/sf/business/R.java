package com.quareno.sf.business;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int primary_dark = 2131034846;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_images_addcircleshadow = 2131165303;
    public static int app_images_addl = 2131165304;
    public static int app_images_appicon = 2131165305;
    public static int app_images_appupdate = 2131165306;
    public static int app_images_aromaticassistant = 2131165307;
    public static int app_images_arrowdown = 2131165308;
    public static int app_images_arrowright = 2131165309;
    public static int app_images_back = 2131165310;
    public static int app_images_back_white = 2131165311;
    public static int app_images_clockadd = 2131165312;
    public static int app_images_crm_address = 2131165313;
    public static int app_images_crm_arrow_down_white = 2131165314;
    public static int app_images_crm_arrow_up_white = 2131165315;
    public static int app_images_crm_crm_delete = 2131165316;
    public static int app_images_crm_crm_edit = 2131165317;
    public static int app_images_crm_fold = 2131165318;
    public static int app_images_crm_person = 2131165319;
    public static int app_images_crm_personal_bg_gray = 2131165320;
    public static int app_images_crm_personal_bg_purple = 2131165321;
    public static int app_images_crm_personal_gain = 2131165322;
    public static int app_images_crm_personal_mailbox = 2131165323;
    public static int app_images_crm_personal_tag = 2131165324;
    public static int app_images_crm_personal_trend = 2131165325;
    public static int app_images_crm_remark = 2131165326;
    public static int app_images_crm_remark_icon = 2131165327;
    public static int app_images_crm_remind_icon = 2131165328;
    public static int app_images_crm_setting = 2131165329;
    public static int app_images_crm_sort = 2131165330;
    public static int app_images_crm_tabbar_home = 2131165331;
    public static int app_images_crm_tabbar_homeactive = 2131165332;
    public static int app_images_crm_tabbar_personal = 2131165333;
    public static int app_images_crm_tabbar_personalactive = 2131165334;
    public static int app_images_crm_tabbar_remind = 2131165335;
    public static int app_images_crm_tabbar_remindactive = 2131165336;
    public static int app_images_crm_tabbar_service = 2131165337;
    public static int app_images_crm_tabbar_serviceactive = 2131165338;
    public static int app_images_ct = 2131165339;
    public static int app_images_default_head = 2131165340;
    public static int app_images_dot = 2131165341;
    public static int app_images_draft = 2131165342;
    public static int app_images_file = 2131165343;
    public static int app_images_filter = 2131165344;
    public static int app_images_halfborder = 2131165345;
    public static int app_images_library_camera = 2131165346;
    public static int app_images_library_collection_empty = 2131165347;
    public static int app_images_library_defncheck = 2131165348;
    public static int app_images_library_doc_icon = 2131165349;
    public static int app_images_library_hot = 2131165350;
    public static int app_images_library_hot_1 = 2131165351;
    public static int app_images_library_hot_2 = 2131165352;
    public static int app_images_library_hot_3 = 2131165353;
    public static int app_images_library_img_icon = 2131165354;
    public static int app_images_library_l_collection = 2131165355;
    public static int app_images_library_l_collection_active = 2131165356;
    public static int app_images_library_l_collection_white = 2131165357;
    public static int app_images_library_l_collection_white_stroke = 2131165358;
    public static int app_images_library_l_d_detail = 2131165359;
    public static int app_images_library_l_d_download = 2131165360;
    public static int app_images_library_l_d_suspend = 2131165361;
    public static int app_images_library_l_delete_white = 2131165362;
    public static int app_images_library_l_download = 2131165363;
    public static int app_images_library_l_download_white = 2131165364;
    public static int app_images_library_l_like = 2131165365;
    public static int app_images_library_l_like_active = 2131165366;
    public static int app_images_library_l_like_white = 2131165367;
    public static int app_images_library_l_share = 2131165368;
    public static int app_images_library_l_share_white = 2131165369;
    public static int app_images_library_lempty = 2131165370;
    public static int app_images_library_library = 2131165371;
    public static int app_images_library_new_flag = 2131165372;
    public static int app_images_library_photo = 2131165373;
    public static int app_images_library_powerless = 2131165374;
    public static int app_images_library_refresh = 2131165375;
    public static int app_images_library_takephoto = 2131165376;
    public static int app_images_library_timeline = 2131165377;
    public static int app_images_library_video_icon = 2131165378;
    public static int app_images_library_wechat = 2131165379;
    public static int app_images_link = 2131165380;
    public static int app_images_loading = 2131165381;
    public static int app_images_login_bg = 2131165382;
    public static int app_images_login_password = 2131165383;
    public static int app_images_login_password_active = 2131165384;
    public static int app_images_login_user = 2131165385;
    public static int app_images_login_user_active = 2131165386;
    public static int app_images_logo = 2131165387;
    public static int app_images_maintain = 2131165388;
    public static int app_images_maintain_fg = 2131165389;
    public static int app_images_maintain_text = 2131165390;
    public static int app_images_message_clean = 2131165391;
    public static int app_images_message_crm = 2131165392;
    public static int app_images_message_del = 2131165393;
    public static int app_images_message_feehotline = 2131165394;
    public static int app_images_message_library = 2131165395;
    public static int app_images_message_myo = 2131165396;
    public static int app_images_message_ot = 2131165397;
    public static int app_images_message_ruquhui = 2131165398;
    public static int app_images_message_service = 2131165399;
    public static int app_images_message_setting = 2131165400;
    public static int app_images_message_system = 2131165401;
    public static int app_images_myo_doc = 2131165402;
    public static int app_images_myo_icon_label = 2131165403;
    public static int app_images_myo_lrp_background = 2131165404;
    public static int app_images_myo_myo = 2131165405;
    public static int app_images_myo_myofilter = 2131165406;
    public static int app_images_myo_nodata = 2131165407;
    public static int app_images_myo_pdf = 2131165408;
    public static int app_images_myo_warning = 2131165409;
    public static int app_images_offline = 2131165410;
    public static int app_images_ot_addr_default = 2131165411;
    public static int app_images_ot_addr_edit = 2131165412;
    public static int app_images_ot_addr_undefault = 2131165413;
    public static int app_images_ot_bookmark = 2131165414;
    public static int app_images_ot_bottle = 2131165415;
    public static int app_images_ot_bottleactive = 2131165416;
    public static int app_images_ot_cer_bg = 2131165417;
    public static int app_images_ot_division = 2131165418;
    public static int app_images_ot_enterfullscreen = 2131165419;
    public static int app_images_ot_foldericon = 2131165420;
    public static int app_images_ot_gift = 2131165421;
    public static int app_images_ot_gift_icon = 2131165422;
    public static int app_images_ot_giftactive = 2131165423;
    public static int app_images_ot_lock = 2131165424;
    public static int app_images_ot_lucky_bracket = 2131165425;
    public static int app_images_ot_lucky_pointer = 2131165426;
    public static int app_images_ot_lucky_turntable = 2131165427;
    public static int app_images_ot_ot_d_download = 2131165428;
    public static int app_images_ot_ot_d_file = 2131165429;
    public static int app_images_ot_ot_d_play = 2131165430;
    public static int app_images_ot_ot_d_video = 2131165431;
    public static int app_images_ot_ot_p_bg = 2131165432;
    public static int app_images_ot_ot_p_cer = 2131165433;
    public static int app_images_ot_ot_p_clockin = 2131165434;
    public static int app_images_ot_ot_p_gift = 2131165435;
    public static int app_images_ot_ot_p_message = 2131165436;
    public static int app_images_ot_ot_p_profile = 2131165437;
    public static int app_images_ot_ot_result_bg = 2131165438;
    public static int app_images_ot_ot_tip_icon = 2131165439;
    public static int app_images_ot_pause = 2131165440;
    public static int app_images_ot_play = 2131165441;
    public static int app_images_ot_refresh = 2131165442;
    public static int app_images_ot_share = 2131165443;
    public static int app_images_ot_tabbar_downloadzone = 2131165444;
    public static int app_images_ot_tabbar_downloadzoneactive = 2131165445;
    public static int app_images_ot_tabbar_home = 2131165446;
    public static int app_images_ot_tabbar_homeactive = 2131165447;
    public static int app_images_ot_tabbar_learnplan = 2131165448;
    public static int app_images_ot_tabbar_learnplanactive = 2131165449;
    public static int app_images_ot_tabbar_personal = 2131165450;
    public static int app_images_ot_tabbar_personalactive = 2131165451;
    public static int app_images_ot_thumbsup = 2131165452;
    public static int app_images_ot_unlock = 2131165453;
    public static int app_images_ot_unthumbsup = 2131165454;
    public static int app_images_ot_voice = 2131165455;
    public static int app_images_ot_voice_mute = 2131165456;
    public static int app_images_ot_water = 2131165457;
    public static int app_images_personal_application = 2131165458;
    public static int app_images_personal_calendar = 2131165459;
    public static int app_images_personal_collection = 2131165460;
    public static int app_images_personal_deleteaddress = 2131165461;
    public static int app_images_personal_download = 2131165462;
    public static int app_images_personal_editaddress = 2131165463;
    public static int app_images_personal_eyeoff = 2131165464;
    public static int app_images_personal_eyeoffwhite = 2131165465;
    public static int app_images_personal_eyeon = 2131165466;
    public static int app_images_personal_eyeonwhite = 2131165467;
    public static int app_images_personal_guide_video = 2131165468;
    public static int app_images_personal_idcard01 = 2131165469;
    public static int app_images_personal_idcard02 = 2131165470;
    public static int app_images_personal_opbgimage = 2131165471;
    public static int app_images_personal_p_account = 2131165472;
    public static int app_images_personal_p_address = 2131165473;
    public static int app_images_personal_p_cancellation = 2131165474;
    public static int app_images_personal_p_contact = 2131165475;
    public static int app_images_personal_p_contactus = 2131165476;
    public static int app_images_personal_p_feedback = 2131165477;
    public static int app_images_personal_p_help = 2131165478;
    public static int app_images_personal_p_logout = 2131165479;
    public static int app_images_personal_p_lrp = 2131165480;
    public static int app_images_personal_p_lrp_shop = 2131165481;
    public static int app_images_personal_p_message = 2131165482;
    public static int app_images_personal_p_newguide = 2131165483;
    public static int app_images_personal_p_onlineservice = 2131165484;
    public static int app_images_personal_p_password = 2131165485;
    public static int app_images_personal_p_privacy = 2131165486;
    public static int app_images_personal_p_service_center = 2131165487;
    public static int app_images_personal_p_set = 2131165488;
    public static int app_images_personal_personalbg = 2131165489;
    public static int app_images_personal_plus = 2131165490;
    public static int app_images_personal_progress = 2131165491;
    public static int app_images_personal_revoke = 2131165492;
    public static int app_images_phone_ver = 2131165493;
    public static int app_images_phone_ver_active = 2131165494;
    public static int app_images_savetoalbum = 2131165495;
    public static int app_images_search_empty = 2131165496;
    public static int app_images_tabbar_appclass = 2131165497;
    public static int app_images_tabbar_appclassactive = 2131165498;
    public static int app_images_tabbar_apphome = 2131165499;
    public static int app_images_tabbar_apphomeactive = 2131165500;
    public static int app_images_tabbar_applibrary = 2131165501;
    public static int app_images_tabbar_applibraryactive = 2131165502;
    public static int app_images_tabbar_apppersonal = 2131165503;
    public static int app_images_tabbar_apppersonalactive = 2131165504;
    public static int app_images_useradd = 2131165505;
    public static int app_images_userimport = 2131165506;
    public static int app_images_wechat = 2131165507;
    public static int back = 2131165511;
    public static int circle_radius = 2131165520;
    public static int l_collection = 2131165576;
    public static int l_collection_active = 2131165577;
    public static int l_like = 2131165578;
    public static int l_like_active = 2131165579;
    public static int l_share = 2131165580;
    public static int launch_screen = 2131165581;
    public static int link = 2131165582;
    public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_src_assets_backicon = 2131165642;
    public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165643;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131165644;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165645;
    public static int node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_src_assets_backicon = 2131165646;
    public static int node_modules_reactnavigation_nativestack_node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165647;
    public static int refresh = 2131165662;
    public static int rn_edit_text_material = 2131165664;
    public static int sharefile = 2131165665;
    public static int timeline = 2131165668;
    public static int top_border_radius = 2131165671;
    public static int wechat = 2131165691;
  }

  public static final class id {
    private id() {}

    public static int backBtn = 2131230819;
    public static int cancelBtn = 2131230842;
    public static int collectBtn = 2131230861;
    public static int divider1 = 2131230900;
    public static int downloadBtn = 2131230901;
    public static int filename = 2131230929;
    public static int likeBtn = 2131231002;
    public static int linkBtn = 2131231006;
    public static int panelAbove = 2131231095;
    public static int panelBottom = 2131231096;
    public static int panelCenter = 2131231097;
    public static int refreshBtn = 2131231154;
    public static int shareBtn = 2131231212;
    public static int shareFileBtn = 2131231213;
    public static int textView = 2131231270;
    public static int textView2 = 2131231271;
    public static int textView3 = 2131231272;
    public static int textView4 = 2131231273;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131296322;
    public static int react_native_inspector_proxy_port = 2131296323;
  }

  public static final class layout {
    private layout() {}

    public static int bottom_sheet_content = 2131427358;
    public static int launch_screen = 2131427385;
    public static int office_preview = 2131427444;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;
    public static int special_11th = 2131623938;
    public static int special_11th_round = 2131623939;
    public static int special_icon = 2131623940;
    public static int special_icon_round = 2131623941;
  }

  public static final class string {
    private string() {}

    public static int ENV = 2131820544;
    public static int app_name = 2131820575;
    public static int cancel = 2131820583;
    public static int collection = 2131820615;
    public static int copylink = 2131820635;
    public static int like = 2131820673;
    public static int refresh = 2131820790;
    public static int share = 2131820797;
    public static int shareFile = 2131820798;
    public static int shareTitle = 2131820799;
    public static int share_timeline = 2131820800;
    public static int share_wechat = 2131820801;
    public static int ucrop_crop = 2131820818;
    public static int ucrop_rotate = 2131820824;
    public static int ucrop_scale = 2131820825;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131886091;
    public static int BottomSheetDialog = 2131886365;
    public static int Theme_notAnimation = 2131886725;
    public static int bottomSheetStyleWrapper = 2131887219;
    public static int notAnimation = 2131887220;
  }
}
