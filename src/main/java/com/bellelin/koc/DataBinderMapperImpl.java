/*
 * Maps this module's layout resources to binding objects. A static table turns each R.layout id
 * into a local number from 1 to 78. getDataBinder looks that number up, checks the root view's tag
 * string against the expected "layout/NAME_0", and constructs the binding class chosen in the
 * matching switch case. getLayoutId works the other way: it resolves a tag's NAME to an R.layout
 * field by reflection and accepts it only when the table holds that id. The table is filled once
 * when the class loads, and the methods here only read it. Ids outside the table yield null or 0.
 */
package com.bellelin.koc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutActivityBinding;
import app.databinding.ActivityAlliancesBindingImpl;
import app.databinding.ActivityAuthorizeDouyinBindingImpl;
import app.databinding.ActivityInviteBinding;
import app.databinding.ActivityTeamBinding;
import app.databinding.ActivityTeamCommissionLevelBinding;
import app.databinding.AccountBalanceDetailsBinding;
import app.databinding.AlliancesApplyActivityBinding;
import app.databinding.AlliancesDetailsActivityBindingImpl;
import app.databinding.ItemAllianceBindingImpl;
import app.databinding.ApplicantRecordsBinding;
import app.databinding.TaskApplicantVideoBindingImpl;
import app.databinding.UserApplicantsBinding;
import app.databinding.BalanceDetailsBinding;
import app.databinding.BalanceOverallRecyclerViewBinding;
import app.databinding.BalanceOverviewActivityBinding;
import app.databinding.PayMethodBinding;
import app.databinding.CommissionFragmentBinding;
import app.databinding.CommissionLeaderboardViewBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.DialogActivationcodeBinding;
import app.databinding.DyAuthorizeDialogBinding;
import app.databinding.DyAuthorizeVideosDialogBinding;
import app.databinding.DyVideoItemBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.TasksCategoryArrowItemBinding;
import app.databinding.HomeTasksRecyclerViewBindingImpl;
import app.databinding.CourseWebBinding;
import app.databinding.ItemCoverBinding;
import app.databinding.IncludeAccountBalanceBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.DrawableTextBindingImpl;
import app.databinding.IncludeKocTitleBindingImpl;
import app.databinding.IncludeMineAccountBalanceBinding;
import app.databinding.SpecimenLogisticsItemBinding;
import app.databinding.TaskCommissionBinding;
import app.databinding.DialogAuthorizeBinding;
import app.databinding.InvitationCodeDialogBinding;
import app.databinding.InvitationCodeManagerActivityBinding;
import app.databinding.InvitationCodeRecyclerItemBinding;
import app.databinding.LiveDetailsActivityBinding;
import app.databinding.LiveTabsBinding;
import app.databinding.CommodityItemBinding;
import app.databinding.LiveRoomItemBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.LiveListRecyclerItemBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.LogoutDialogBindingImpl;
import app.databinding.MainTabsBinding;
import app.databinding.MaterialsBinding;
import app.databinding.MemberActivityBindingImpl;
import app.databinding.MineFragmentBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.RecommendAccountDialogBinding;
import app.databinding.SettingBinding;
import app.databinding.SettingRecyclerViewBindingImpl;
import app.databinding.ConfirmDialogVariantBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.SpecimenLogisticsActivityBindingImpl;
import app.databinding.SpecimenOrderLogisticsDialogBinding;
import app.databinding.SplashActivityBindingImpl;
import app.databinding.TaskAgreementDialogBinding;
import app.databinding.DialogContentBinding;
import app.databinding.TaskCommissionRewardRecyclerViewBinding;
import app.databinding.TaskDetailsActivityBindingImpl;
import app.databinding.TitleFrameBinding;
import app.databinding.TaskMaterialsActivityBinding;
import app.databinding.MaterialImageBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.VideoShootItemBindingImpl;
import app.databinding.ConfirmDialogAltBindingImpl;
import app.databinding.TeamFriendViewBinding;
import app.databinding.UserApplicantVideosRecyclerViewBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.PermanentMemberBinding;
import app.databinding.MemberPackageItemBinding;
import app.databinding.DialogIconsBinding;
import app.databinding.WithdrawalMoneyRecyclerViewBinding;

/**
 * Has no instance fields. Its methods use only their arguments and the static table, so any
 * instance can serve any caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are local numbers. SparseIntArray.get returns 0
     * for a missing key, so 0 means "not one of this module's layouts" throughout this class. A
     * layout must never be given 0 or a negative number, or every method would treat it as
     * unknown. The initial capacity of 78 equals the number of entries put below. Further puts
     * still work; the array just grows.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

    static {
        // The numbers run from 1 to 78 in the alphabetical order of the layout names. The code
        // itself needs less than that: each number must be positive, used only once, and have a
        // case inside the outer switch block (n - 1) / 50 of getDataBinder. A new layout therefore
        // needs a put here, a case with its tag string and binding class there, and an import
        // above. Giving two layouts the same number would make both build one class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_commission_level, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alliances_apply_activity, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alliances_details_activity, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alliances_list_activity, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alliances_list_recycler_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applicant_list_activity, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applicant_video_details_activity, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applicant_videos_activity, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_details_activity, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_details_recycler_item, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_overall_recycler_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_overview_activity, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_withdrawal_activity, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_leaderboard_view, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_images_recycler_view, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activationcode, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dy_accounts_activity, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dy_authorize_dialog, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dy_authorize_videos_dialog, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dy_videos_recycler_view, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tasks_category_recycler_view, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tasks_recycler_view, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_activity, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_browse_recycler_view, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_account_balance, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dy_info, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_koc_title, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_account_balance, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_specimen_logistics, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_commission, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_unbound_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_code_dialog, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_code_manager_activity, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_code_recycler_item, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_details_activity, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_goods_recycler_item, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_linear_list_recycler_item, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_fragment, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_recycler_item, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_popup, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 49);
        // 50 is the last number in the first switch block, because (50 - 1) / 50 = 0. Renumbering
        // a layout across this boundary means moving its case into the other outer case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.materials_browse_activity, 50);
        // 51 opens the second block, because (51 - 1) / 50 = 1. So the case for member_activity
        // sits under the outer case 1, not case 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_item, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_account_dialog, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_recycler_view, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specimen_logistics_activity, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specimen_order_logistics_dialog, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_agreement_dialog, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_audit_common_dialog, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_commission_reward_recycler_view, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_details_activity, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_activity, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_materials_activity, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_materials_flat_recycler_view, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_materials_grid_recycler_view, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_shoot_videos_recycler_view, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_submitted_dialog, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_friend_view, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_applicant_videos_recycler_view, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_recycler_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_linear_recycler_view, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_recycler_view, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_dialog, 77);
        // 78 is the highest number and equals the capacity given above. A 79th layout would still
        // fall in block 1, since (79 - 1) / 50 = 1. Number 101 would give (101 - 1) / 50 = 2,
        // which has no outer case, so it would fall through to the final return null until a new
        // block is added.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawal_money_recycler_view, 78);
    }

    /**
     * Builds a new list holding a new mapper instance on every call. A caller may change the
     * returned list without affecting what later calls return.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one mapper added (the arch layer has no layouts of its own). Its
        // layouts do not appear in INTERNAL_LAYOUT_ID_LOOKUP, and for those ids getDataBinder here
        // returns null.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as
        // this class's own name. Importing it would clash with the class declared in this file. It
        // becomes the list's only element.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. The checks run in a fixed order. The
     * layout id is checked against the table first, so an untagged view of an unknown layout gives
     * null rather than an exception. Only then is the tag required, and only then is the class
     * picked by local number.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The lookup is a binary search over the table's sorted keys. An id that has no put in the
        // static block reads as 0 here and goes straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are this module's layouts; 0 stands for every id missing from the
        // table.
        if(localizedLayoutId > 0) {
            // The layout id comes from the caller, while the tag is read from the view itself.
            // Comparing the two below means a view inflated from a different layout is rejected
            // instead of being bound to the wrong class.
            final Object tag = view.getTag();
            // For a known layout, a null tag is an error rather than a null result. The
            // RuntimeException stops the lookup before any binding constructor runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in blocks of 50
            switch((localizedLayoutId-1) / 50) {
                // Example of the block choice: local number 33 gives (33 - 1) / 50 = 0, so it is
                // looked up here. Number 50 gives 49 / 50 = 0 as well and is the last number
                // handled in this block.
                case 0: {
                    // Each case alone fixes which binding class is built for its layout. The class
                    // names often differ from the layout names, for example
                    // task_list_activity builds TitleFrameBinding. Renaming a layout
                    // or a binding class therefore means checking the tag string and the class in
                    // its case together.
                    switch(localizedLayoutId) {
                        // Every case follows this pattern. The literal is the receiver of equals,
                        // so a tag that is not a String, such as an Integer, simply fails the
                        // test. Only the "_0" suffix is accepted: a tag like
                        // "layout/about_activity_1" falls through to the IllegalArgumentException.
                        // That exception's message shows the received tag through its toString.
                        case  1: {
                            if("layout/about_activity_0".equals(tag)) {
                                // Plain and Impl-suffixed classes are both constructed the same
                                // way, from the component and the root view, and are returned as
                                // ViewDataBinding. A caller that needs the concrete type must cast
                                // to exactly the class named in that case.
                                return new AboutActivityBinding(component, view);
                            }
                            // A failing case throws instead of returning null. So a wrong tag on a
                            // known layout is never reported the same way as an unknown layout.
                            throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
                        }
                        case  2: {
                            if("layout/activity_invite_0".equals(tag)) {
                                return new ActivityInviteBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                        }
                        case  3: {
                            if("layout/activity_team_0".equals(tag)) {
                                return new ActivityTeamBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
                        }
                        case  4: {
                            if("layout/activity_team_commission_level_0".equals(tag)) {
                                return new ActivityTeamCommissionLevelBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_team_commission_level is invalid. Received: " + tag);
                        }
                        case  5: {
                            if("layout/alliances_apply_activity_0".equals(tag)) {
                                return new AlliancesApplyActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for alliances_apply_activity is invalid. Received: " + tag);
                        }
                        case  6: {
                            if("layout/alliances_details_activity_0".equals(tag)) {
                                return new AlliancesDetailsActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for alliances_details_activity is invalid. Received: " + tag);
                        }
                        case  7: {
                            if("layout/alliances_list_activity_0".equals(tag)) {
                                // The class is ActivityAlliancesBindingImpl although the layout is
                                // alliances_list_activity. A text search for the binding class by
                                // layout name will miss this pairing.
                                return new ActivityAlliancesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for alliances_list_activity is invalid. Received: " + tag);
                        }
                        case  8: {
                            if("layout/alliances_list_recycler_item_0".equals(tag)) {
                                return new ItemAllianceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for alliances_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  9: {
                            if("layout/applicant_list_activity_0".equals(tag)) {
                                // The three applicant layouts build ApplicantRecordsBinding,
                                // TaskApplicantVideoBindingImpl and UserApplicantsBinding in turn.
                                // Note that user_applicant_videos_recycler_view, in the second
                                // block, builds a separate class,
                                // UserApplicantVideosRecyclerViewBinding.
                                return new ApplicantRecordsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for applicant_list_activity is invalid. Received: " + tag);
                        }
                        case  10: {
                            if("layout/applicant_video_details_activity_0".equals(tag)) {
                                return new TaskApplicantVideoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for applicant_video_details_activity is invalid. Received: " + tag);
                        }
                        case  11: {
                            if("layout/applicant_videos_activity_0".equals(tag)) {
                                return new UserApplicantsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for applicant_videos_activity is invalid. Received: " + tag);
                        }
                        case  12: {
                            if("layout/balance_details_activity_0".equals(tag)) {
                                return new BalanceDetailsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for balance_details_activity is invalid. Received: " + tag);
                        }
                        case  13: {
                            if("layout/balance_details_recycler_item_0".equals(tag)) {
                                // balance_details_recycler_item builds
                                // AccountBalanceDetailsBinding, while balance_details_activity in
                                // case 12 builds BalanceDetailsBinding. The similar names belong
                                // to two different layouts and must not be swapped between these
                                // cases.
                                return new AccountBalanceDetailsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for balance_details_recycler_item is invalid. Received: " + tag);
                        }
                        case  14: {
                            if("layout/balance_overall_recycler_view_0".equals(tag)) {
                                return new BalanceOverallRecyclerViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for balance_overall_recycler_view is invalid. Received: " + tag);
                        }
                        case  15: {
                            if("layout/balance_overview_activity_0".equals(tag)) {
                                return new BalanceOverviewActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for balance_overview_activity is invalid. Received: " + tag);
                        }
                        case  16: {
                            if("layout/balance_withdrawal_activity_0".equals(tag)) {
                                // balance_withdrawal_activity builds PayMethodBinding. Code that
                                // holds this binding must cast to that class name, since no class
                                // named after this layout is built here.
                                return new PayMethodBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for balance_withdrawal_activity is invalid. Received: " + tag);
                        }
                        case  17: {
                            if("layout/commission_fragment_0".equals(tag)) {
                                return new CommissionFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for commission_fragment is invalid. Received: " + tag);
                        }
                        case  18: {
                            if("layout/commission_leaderboard_view_0".equals(tag)) {
                                return new CommissionLeaderboardViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for commission_leaderboard_view is invalid. Received: " + tag);
                        }
                        case  19: {
                            if("layout/details_images_recycler_view_0".equals(tag)) {
                                // details_images_recycler_view builds ImageItemBindingImpl, while
                                // img_browse_recycler_view in case 29 builds ItemCoverBinding. The
                                // two image list layouts each keep their own class.
                                return new ImageItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for details_images_recycler_view is invalid. Received: " + tag);
                        }
                        case  20: {
                            if("layout/dialog_activationcode_0".equals(tag)) {
                                return new DialogActivationcodeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_activationcode is invalid. Received: " + tag);
                        }
                        case  21: {
                            if("layout/dy_accounts_activity_0".equals(tag)) {
                                // dy_accounts_activity builds ActivityAuthorizeDouyinBindingImpl.
                                // The tag keeps the layout's own name while the class is named
                                // differently, so renaming one leaves the other unchanged.
                                return new ActivityAuthorizeDouyinBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dy_accounts_activity is invalid. Received: " + tag);
                        }
                        case  22: {
                            if("layout/dy_authorize_dialog_0".equals(tag)) {
                                return new DyAuthorizeDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dy_authorize_dialog is invalid. Received: " + tag);
                        }
                        case  23: {
                            if("layout/dy_authorize_videos_dialog_0".equals(tag)) {
                                return new DyAuthorizeVideosDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dy_authorize_videos_dialog is invalid. Received: " + tag);
                        }
                        case  24: {
                            if("layout/dy_videos_recycler_view_0".equals(tag)) {
                                return new DyVideoItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dy_videos_recycler_view is invalid. Received: " + tag);
                        }
                        case  25: {
                            if("layout/home_fragment_0".equals(tag)) {
                                return new HomeFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                        }
                        case  26: {
                            if("layout/home_tasks_category_recycler_view_0".equals(tag)) {
                                return new TasksCategoryArrowItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for home_tasks_category_recycler_view is invalid. Received: " + tag);
                        }
                        case  27: {
                            if("layout/home_tasks_recycler_view_0".equals(tag)) {
                                return new HomeTasksRecyclerViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for home_tasks_recycler_view is invalid. Received: " + tag);
                        }
                        case  28: {
                            if("layout/html_activity_0".equals(tag)) {
                                // html_activity builds CourseWebBinding. The layout file name and
                                // the class are linked only through this case, so the tag string
                                // and the class must change together.
                                return new CourseWebBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for html_activity is invalid. Received: " + tag);
                        }
                        case  29: {
                            if("layout/img_browse_recycler_view_0".equals(tag)) {
                                return new ItemCoverBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for img_browse_recycler_view is invalid. Received: " + tag);
                        }
                        case  30: {
                            if("layout/include_account_balance_0".equals(tag)) {
                                return new IncludeAccountBalanceBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_account_balance is invalid. Received: " + tag);
                        }
                        case  31: {
                            if("layout/include_dy_info_0".equals(tag)) {
                                return new UserInfoItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_dy_info is invalid. Received: " + tag);
                        }
                        case  32: {
                            if("layout/include_empty_0".equals(tag)) {
                                // include_empty builds DrawableTextBindingImpl, one of the
                                // pairings whose class name shares no word with the layout name.
                                return new DrawableTextBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_empty is invalid. Received: " + tag);
                        }
                        case  33: {
                            if("layout/include_koc_title_0".equals(tag)) {
                                return new IncludeKocTitleBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_koc_title is invalid. Received: " + tag);
                        }
                        case  34: {
                            if("layout/include_mine_account_balance_0".equals(tag)) {
                                return new IncludeMineAccountBalanceBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_mine_account_balance is invalid. Received: " + tag);
                        }
                        case  35: {
                            if("layout/include_specimen_logistics_0".equals(tag)) {
                                // include_specimen_logistics builds SpecimenLogisticsItemBinding,
                                // while specimen_logistics_activity in case 59 builds
                                // SpecimenLogisticsActivityBindingImpl. These are two classes for
                                // two layouts.
                                return new SpecimenLogisticsItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_specimen_logistics is invalid. Received: " + tag);
                        }
                        case  36: {
                            if("layout/include_task_commission_0".equals(tag)) {
                                return new TaskCommissionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_task_commission is invalid. Received: " + tag);
                        }
                        case  37: {
                            if("layout/include_unbound_layout_0".equals(tag)) {
                                // include_unbound_layout builds DialogAuthorizeBinding, and no
                                // other case in this switch builds that class.
                                return new DialogAuthorizeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for include_unbound_layout is invalid. Received: " + tag);
                        }
                        case  38: {
                            if("layout/invitation_code_dialog_0".equals(tag)) {
                                return new InvitationCodeDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for invitation_code_dialog is invalid. Received: " + tag);
                        }
                        case  39: {
                            if("layout/invitation_code_manager_activity_0".equals(tag)) {
                                return new InvitationCodeManagerActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for invitation_code_manager_activity is invalid. Received: " + tag);
                        }
                        case  40: {
                            if("layout/invitation_code_recycler_item_0".equals(tag)) {
                                return new InvitationCodeRecyclerItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for invitation_code_recycler_item is invalid. Received: " + tag);
                        }
                        case  41: {
                            if("layout/live_details_activity_0".equals(tag)) {
                                return new LiveDetailsActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_details_activity is invalid. Received: " + tag);
                        }
                        case  42: {
                            if("layout/live_fragment_0".equals(tag)) {
                                // live_fragment builds LiveTabsBinding, and live_list_fragment in
                                // case 45 builds RefreshListBindingImpl. Neither class name
                                // follows its layout name.
                                return new LiveTabsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
                        }
                        case  43: {
                            if("layout/live_goods_recycler_item_0".equals(tag)) {
                                return new CommodityItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_goods_recycler_item is invalid. Received: " + tag);
                        }
                        case  44: {
                            if("layout/live_linear_list_recycler_item_0".equals(tag)) {
                                // The linear and plain live list items build
                                // LiveRoomItemBindingImpl here and LiveListRecyclerItemBinding in
                                // case 46. These are separate classes for two similarly named
                                // layouts.
                                return new LiveRoomItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_linear_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  45: {
                            if("layout/live_list_fragment_0".equals(tag)) {
                                return new RefreshListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_list_fragment is invalid. Received: " + tag);
                        }
                        case  46: {
                            if("layout/live_list_recycler_item_0".equals(tag)) {
                                return new LiveListRecyclerItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for live_list_recycler_item is invalid. Received: " + tag);
                        }
                        case  47: {
                            if("layout/login_activity_0".equals(tag)) {
                                return new LoginActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                        }
                        case  48: {
                            if("layout/logout_popup_0".equals(tag)) {
                                // logout_popup builds LogoutDialogBindingImpl. The class is named
                                // as a dialog although the layout is named as a popup.
                                return new LogoutDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for logout_popup is invalid. Received: " + tag);
                        }
                        case  49: {
                            if("layout/main_activity_0".equals(tag)) {
                                return new MainTabsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                        }
                        case  50: {
                            if("layout/materials_browse_activity_0".equals(tag)) {
                                return new MaterialsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for materials_browse_activity is invalid. Received: " + tag);
                        }
                    }
                    // Reached only when the inner switch has no case for the number. Every number
                    // from 1 to 50 has a case above, so with the table as it stands this break is
                    // not reached. If it were, control would leave the outer switch and return
                    // null.
                    break;
                }
                // Handles numbers 51 to 78: (51 - 1) / 50 = 1 and (78 - 1) / 50 = 1.
                case 1: {
                    // Cases here are matched by the absolute local number, not by an offset within
                    // the block, so the first case is written as 51 rather than 1.
                    switch(localizedLayoutId) {
                        case  51: {
                            if("layout/member_activity_0".equals(tag)) {
                                return new MemberActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for member_activity is invalid. Received: " + tag);
                        }
                        case  52: {
                            if("layout/mine_fragment_0".equals(tag)) {
                                return new MineFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                        }
                        case  53: {
                            if("layout/profile_menu_item_0".equals(tag)) {
                                return new MenuItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for profile_menu_item is invalid. Received: " + tag);
                        }
                        case  54: {
                            if("layout/recommend_account_dialog_0".equals(tag)) {
                                return new RecommendAccountDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for recommend_account_dialog is invalid. Received: " + tag);
                        }
                        case  55: {
                            if("layout/setting_activity_0".equals(tag)) {
                                // setting_activity builds SettingBinding, and
                                // setting_recycler_view in the next case builds
                                // SettingRecyclerViewBindingImpl.
                                return new SettingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
                        }
                        case  56: {
                            if("layout/setting_recycler_view_0".equals(tag)) {
                                return new SettingRecyclerViewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for setting_recycler_view is invalid. Received: " + tag);
                        }
                        case  57: {
                            if("layout/show_privacy_dialog_0".equals(tag)) {
                                // The two privacy dialogs build different classes.
                                // show_privacy_dialog gets ConfirmDialogVariantBindingImpl here,
                                // and show_privacy_out_dialog gets ConfirmDialogBindingImpl in the
                                // next case. Each class must stay paired with its own tag string.
                                return new ConfirmDialogVariantBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
                        }
                        case  58: {
                            if("layout/show_privacy_out_dialog_0".equals(tag)) {
                                return new ConfirmDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
                        }
                        case  59: {
                            if("layout/specimen_logistics_activity_0".equals(tag)) {
                                return new SpecimenLogisticsActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for specimen_logistics_activity is invalid. Received: " + tag);
                        }
                        case  60: {
                            if("layout/specimen_order_logistics_dialog_0".equals(tag)) {
                                return new SpecimenOrderLogisticsDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for specimen_order_logistics_dialog is invalid. Received: " + tag);
                        }
                        case  61: {
                            if("layout/splash_activity_0".equals(tag)) {
                                return new SplashActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                        }
                        case  62: {
                            if("layout/task_agreement_dialog_0".equals(tag)) {
                                return new TaskAgreementDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_agreement_dialog is invalid. Received: " + tag);
                        }
                        case  63: {
                            if("layout/task_audit_common_dialog_0".equals(tag)) {
                                // task_audit_common_dialog builds DialogContentBinding. The class
                                // name gives no hint of the layout it belongs to, so this case is
                                // the only place that records the link.
                                return new DialogContentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_audit_common_dialog is invalid. Received: " + tag);
                        }
                        case  64: {
                            if("layout/task_commission_reward_recycler_view_0".equals(tag)) {
                                return new TaskCommissionRewardRecyclerViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_commission_reward_recycler_view is invalid. Received: " + tag);
                        }
                        case  65: {
                            if("layout/task_details_activity_0".equals(tag)) {
                                return new TaskDetailsActivityBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_details_activity is invalid. Received: " + tag);
                        }
                        case  66: {
                            if("layout/task_list_activity_0".equals(tag)) {
                                return new TitleFrameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_list_activity is invalid. Received: " + tag);
                        }
                        case  67: {
                            if("layout/task_materials_activity_0".equals(tag)) {
                                return new TaskMaterialsActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_materials_activity is invalid. Received: " + tag);
                        }
                        case  68: {
                            if("layout/task_materials_flat_recycler_view_0".equals(tag)) {
                                // The flat and grid material lists build different classes:
                                // MaterialImageBinding here and MaterialItemBinding in the next
                                // case.
                                return new MaterialImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_materials_flat_recycler_view is invalid. Received: " + tag);
                        }
                        case  69: {
                            if("layout/task_materials_grid_recycler_view_0".equals(tag)) {
                                return new MaterialItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_materials_grid_recycler_view is invalid. Received: " + tag);
                        }
                        case  70: {
                            if("layout/task_shoot_videos_recycler_view_0".equals(tag)) {
                                return new VideoShootItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_shoot_videos_recycler_view is invalid. Received: " + tag);
                        }
                        case  71: {
                            if("layout/task_submitted_dialog_0".equals(tag)) {
                                // task_submitted_dialog builds ConfirmDialogAltBindingImpl. This
                                // is a third confirm dialog class, apart from the two built for
                                // the privacy dialogs.
                                return new ConfirmDialogAltBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for task_submitted_dialog is invalid. Received: " + tag);
                        }
                        case  72: {
                            if("layout/team_friend_view_0".equals(tag)) {
                                return new TeamFriendViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for team_friend_view is invalid. Received: " + tag);
                        }
                        case  73: {
                            if("layout/user_applicant_videos_recycler_view_0".equals(tag)) {
                                return new UserApplicantVideosRecyclerViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for user_applicant_videos_recycler_view is invalid. Received: " + tag);
                        }
                        case  74: {
                            if("layout/video_play_recycler_item_0".equals(tag)) {
                                return new VideoPlayerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for video_play_recycler_item is invalid. Received: " + tag);
                        }
                        case  75: {
                            if("layout/vip_package_linear_recycler_view_0".equals(tag)) {
                                // vip_package_linear_recycler_view builds PermanentMemberBinding,
                                // while vip_package_recycler_view in the next case builds
                                // MemberPackageItemBinding. The two similarly named layouts do not
                                // share a binding class.
                                return new PermanentMemberBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_package_linear_recycler_view is invalid. Received: " + tag);
                        }
                        case  76: {
                            if("layout/vip_package_recycler_view_0".equals(tag)) {
                                return new MemberPackageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_package_recycler_view is invalid. Received: " + tag);
                        }
                        case  77: {
                            if("layout/vip_retention_dialog_0".equals(tag)) {
                                // vip_retention_dialog builds DialogIconsBinding, another class
                                // whose name is unrelated to its layout name.
                                return new DialogIconsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for vip_retention_dialog is invalid. Received: " + tag);
                        }
                        case  78: {
                            if("layout/withdrawal_money_recycler_view_0".equals(tag)) {
                                return new WithdrawalMoneyRecyclerViewBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for withdrawal_money_recycler_view is invalid. Received: " + tag);
                        }
                    }
                    // Every number from 51 to 78 has a case above. This break is reached only if a
                    // number is put in the table without a matching case, and control then reaches
                    // return null.
                    break;
                }
            }
        }
        // Returned for every layout id missing from the table, whatever the view's tag, even a
        // null one.
        return null;
    }

    /**
     * Handles a layout that inflates into several root views. It never constructs a binding: every
     * path either returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before the table is read, so no view is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is examined. An unknown layout gives null whatever the tags. A known
        // layout gives null when the first view carries any tag, even one that would not match.
        // For example, a known layout whose first view is tagged "x" returns null here, while the
        // single-view overload would throw IllegalArgumentException.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag. The message is the same one
        // the single-view overload uses.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the layout id for a root tag "layout/NAME_0", or 0 when NAME is not one of this
     * module's layouts.
     */
    @Override
    public int getLayoutId(String tag) {
        // 7 is the length of "layout/". So lastIndexOf('_') < 7 means no underscore after the
        // prefix: "layout/main" gives -1 and returns 0 without any reflection. The checks run left
        // to right, so startsWith is never called on a null tag.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            // The name is the text between the prefix and the last underscore.
            // "layout/task_list_activity_0" gives "task_list_activity", keeping its earlier
            // underscores. The text after the last underscore is not checked, so
            // "layout/task_list_activity_3" resolves to the same field. getField finds the public
            // static int of that name, and getInt(null) reads it; null is the receiver for a
            // static field.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            // Finding the field is not enough: an R.layout field with no put in the table still
            // gives 0. This keeps the method in step with getDataBinder, which also ignores such
            // ids.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // Covers NoSuchFieldException when no R.layout field has the name, and
            // IllegalAccessException. Both become 0, like the earlier rejections.
            return 0;
        }
    }

    /**
     * The variable ids are plain int literals with no BR names, so there is no name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The argument is ignored: every id, including 0 and negative values, gives null.
        return null;
    }
}
