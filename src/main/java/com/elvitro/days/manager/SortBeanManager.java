/*
 * Gathers the app's fixed lookup tables and its LitePal query helpers in one place: parallel
 * arrays map an index to a drawable id, a string resource id or text, and static methods read,
 * filter and sort the bean tables. The single-row getters for YiYanBean, XingZuoBean and
 * CountdownBean create a default row and save it when their table is empty, so later reads return
 * the stored row. getConfig builds its defaults without saving them. List readers either filter in
 * SQL through LitePal.where or load a whole table and filter in Java, then order the result with
 * Collections.sort, which relies on each bean's own compareTo. Both updateWeight overloads
 * delegate to DeskCardUpdater.updateAll.
 */
package com.elvitro.days.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.bean.ConfigBean;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.YiYanBean;
import com.elvitro.days.card.DeskCardUpdater;
import com.elvitro.days.utils.DateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Everything except getSortBeans is static, so callers can use the class without an instance;
 * getSortBeans needs one because it writes the sortBeans field.
 */
public class SortBeanManager {


    /**
     * Holds the list from the latest getSortBeans call; each call replaces it, and it is never
     * null once that call returns.
     */
    private List<SortBean> sortBeans;
    /**
     * Static and shared by every caller; the only assignment in this class is the reset to null in
     * destroy.
     */
    private static String currentDate;


    /**
     * 卡片图标
     */
    public static int[] sortImgArray = {
            R.mipmap.icon_t0,
            R.mipmap.icon_t2,
            R.mipmap.icon_t1,
            R.mipmap.icon_t3,
            R.mipmap.icon_t4,
            R.mipmap.icon_t5,
            R.mipmap.icon_t6,
            R.mipmap.icon_t7,
            R.mipmap.icon_t8,
            R.mipmap.icon_t9,
            R.mipmap.icon_t11,
            R.mipmap.icon_t12,
            R.mipmap.icon_t13,
            R.mipmap.icon_t15,
            R.mipmap.icon_t16,
            R.mipmap.icon_t17,
            R.mipmap.icon_t18,
            R.mipmap.icon_t19,
            R.mipmap.icon_t20,
            R.mipmap.icon_t22,
            R.mipmap.icon_t23,
            R.mipmap.icon_t24,
            R.mipmap.icon_t21,
            R.mipmap.icon_t26,
            R.mipmap.icon_t27,
            R.mipmap.icon_t28,
            R.mipmap.icon_t29,
            R.mipmap.icon_t30,
            R.mipmap.icon_t31,
            R.mipmap.icon_t32,
            R.mipmap.icon_t33,
            R.mipmap.icon_t34,
            R.mipmap.icon_t35,
            R.mipmap.icon_t36,
            R.mipmap.icon_t37,
            R.mipmap.icon_t39,
            R.mipmap.icon_t40,
            R.mipmap.icon_t41,
            R.mipmap.icon_t42,
            R.mipmap.icon_all_sort,
            R.mipmap.icon_default_sort,
    };


    /**
     * 卡片底部背景
     */
    public static int[] sortBagArray = {
            R.mipmap.img_bag1,
            R.mipmap.img_bag2,
            R.mipmap.img_bag3,
            R.mipmap.img_bag4,
            R.mipmap.img_bag5,
            R.mipmap.img_bag6,
            R.mipmap.img_bag7,
            R.mipmap.img_bag8,
            R.mipmap.img_bag9,
            R.mipmap.img_bag10,
            R.mipmap.img_bag11,
            R.mipmap.img_bag12,
            R.mipmap.img_bag13,
            R.mipmap.img_bag14,
            R.mipmap.img_bag15,
            R.mipmap.img_bag16,
            R.mipmap.img_bag17,
            R.mipmap.img_bag18,
            R.mipmap.img_bag19,
            R.mipmap.img_bag20,
            R.mipmap.img_bag21,
            R.mipmap.img_bag22,
            R.mipmap.img_bag23,
            R.mipmap.img_bag24,
            R.mipmap.img_bag25,
            R.mipmap.img_bag26,
            R.mipmap.img_bag27,
            R.mipmap.img_bag28,
            R.mipmap.img_bag29,
            R.mipmap.img_bag30,
            R.mipmap.img_bag31,
            R.mipmap.img_bag32,
            R.mipmap.img_bag33,
            R.mipmap.img_bag34,
            R.mipmap.img_bag35,
            R.mipmap.img_bag36,
            R.mipmap.img_bag37,
            R.mipmap.img_bag38,
            R.mipmap.img_bag39,
            R.mipmap.img_bag40,
            R.mipmap.img_bag41,
            R.mipmap.img_bag42,
            R.mipmap.img_bag43,
            R.mipmap.img_bag44,
            R.mipmap.img_bag45,
            R.mipmap.img_bag46,
            R.mipmap.img_bag47,
            R.mipmap.img_bag48,
            R.mipmap.img_bag49,
            R.mipmap.img_bag50,
            R.mipmap.img_bag51,
            R.mipmap.img_bag52,
            R.mipmap.img_bag53,
            R.mipmap.img_bag54,
            R.mipmap.img_bag55,
            R.mipmap.img_bag56
    };


    /**
     * A色字体
     */
    public static int[] fonta = {
            R.mipmap.font_a_0,
            R.mipmap.font_a_1,
            R.mipmap.font_a_2,
            R.mipmap.font_a_3,
            R.mipmap.font_a_4,
            R.mipmap.font_a_5,
            R.mipmap.font_a_6,
            R.mipmap.font_a_7,
            R.mipmap.font_a_8,
            R.mipmap.font_a_9,
    };

    /**
     * B色字体
     */
    public static int[] fontb = {
            R.mipmap.font_b_0,
            R.mipmap.font_b_1,
            R.mipmap.font_b_2,
            R.mipmap.font_b_3,
            R.mipmap.font_b_4,
            R.mipmap.font_b_5,
            R.mipmap.font_b_6,
            R.mipmap.font_b_7,
            R.mipmap.font_b_8,
            R.mipmap.font_b_9,
    };

    /**
     * C色字体
     */

    public static int[] fontc = {
            R.mipmap.font_c_0,
            R.mipmap.font_c_1,
            R.mipmap.font_c_2,
            R.mipmap.font_c_3,
            R.mipmap.font_c_4,
            R.mipmap.font_c_5,
            R.mipmap.font_c_6,
            R.mipmap.font_c_7,
            R.mipmap.font_c_8,
            R.mipmap.font_c_9,
    };

    /**
     * D色字体
     */

    public static int[] fontd = {
            R.mipmap.font_d_0,
            R.mipmap.font_d_1,
            R.mipmap.font_d_2,
            R.mipmap.font_d_3,
            R.mipmap.font_d_4,
            R.mipmap.font_d_5,
            R.mipmap.font_d_6,
            R.mipmap.font_d_7,
            R.mipmap.font_d_8,
            R.mipmap.font_d_9,
    };

    /**
     * E色字体
     */

    public static int[] fonte = {
            R.mipmap.font_e_0,
            R.mipmap.font_e_1,
            R.mipmap.font_e_2,
            R.mipmap.font_e_3,
            R.mipmap.font_e_4,
            R.mipmap.font_e_5,
            R.mipmap.font_e_6,
            R.mipmap.font_e_7,
            R.mipmap.font_e_8,
            R.mipmap.font_e_9,
    };


    /**
     * 星座图标
     */
    public static int[] xingzuoIcon= {
            R.mipmap.xingzuo11,
            R.mipmap.xingzuo12,
            R.mipmap.xingzuo1,
            R.mipmap.xingzuo2,
            R.mipmap.xingzuo3,
            R.mipmap.xingzuo4,
            R.mipmap.xingzuo5,
            R.mipmap.xingzuo6,
            R.mipmap.xingzuo7,
            R.mipmap.xingzuo8,
            R.mipmap.xingzuo9,
            R.mipmap.xingzuo10,
    };

    /**
     * 星座请求参数
     */
    public static String[] xingzuoParam= {
            "shuiping",
            "shuangyu",
            "baiyang",
            "jinniu",
            "shuangzi",
            "juxie",
            "shizi",
            "chunv",
            "tiancheng",
            "tianxie",
            "sheshou",
            "mojie"
    };

    /**
     * 星座名称
     */
    public static String[] xingzuoName = {
            "水瓶座",
            "双鱼座",
            "白羊座",
            "金牛座",
            "双子座",
            "巨蟹座",
            "狮子座",
            "处女座",
            "天秤座",
            "天蝎座",
            "射手座",
            "魔羯座"
    };

    /**
     * 星座日期
     */
    public static String[] xingzuoDate = {
            "1月20日-2月18日",
            "2月19日-3月20日",
            "3月21日-4月19日",
            "4月20日-5月20日",
            "5月21日-6月21日",
            "6月22日-7月22日",
            "7月23日-8月22日",
            "8月23日-9月22日",
            "9月23日-10月23日",
            "10月24日-11月22日",
            "11月23日-12月21日",
            "12月22日-1月19日",
    };

    /**
     * 星座性格
     */
    public static String[] xingzuoXingge = {
            "前卫、有主见、古灵精怪水瓶座——黄道宫上的第十一个星座，主宰星为天王星，思想前卫，有开拓精神。他们是反习俗、不愿随声附和的人，说话和做事全凭自己的兴趣，很有自己的主张，追求独一无二的生活方式。\n\n \n\n对于他们来说，物质享受与精神充实同等重要。他们个性友善博爱，极富创意和远见，善于观察分析，古灵精怪。",
            "感性浪漫、多才多艺、体贴双鱼座——黄道宫上最后一个星座，主宰星为海王星，注重心灵，非常感性。双鱼座体贴、思想脱俗、多才多艺，在他们身上有一种令人难以抵御的奇异魅力。\n\n \n\n他们极具浪漫情怀，在知性与感性的冲击下，往往能成为一个无与伦比的艺术家。他们生性善解人意、坦诚而迷人，喜欢罗曼蒂克的感觉。",
            "活力四射、自我、冲动白羊座——处于代表新生的黄道第一宫，就如同它所处的位置一样，白羊座的人充满了新生儿的活力，释放出一种生机勃勃的气息。\n\n \n\n他们善良、勇敢、正直、慷慨、简单率真、行动力十足，且富有冒险精神，在他们的身上，你能看见一颗热烈跳动着的纯洁的赤子之心，这是其他星座无法比拟的最原始的质朴和纯真。",
            "稳重、低调、固执金牛座——黄道第二个星座，公牛就是其代表动物。金牛座的人给人感觉稳重、务实，追求稳定与和谐，值得信赖。\n\n \n\n就如同公牛一般，勤勤恳恳，踏踏实实做好份内事，安静却充满力量，稳健地追求自我价值的实现。有时他们也显得固执己见，对钱财看得很重。这多是因为他们害怕变动，喜欢安定，害怕没有安全感的缘故。",
            "双重性格、机敏、善变双子座——黄道宫上的第三个星座，是第一个风相星座。受水星守护，思维敏捷，有良好的沟通能力，反应迅速，适应力强。\n\n \n\n双子座的人追求并享受生动、多姿多彩、富于变化的生活环境，平淡、一成不变的环境难以引起他们的兴趣。因为他们有很强的交际能力，所以身边不缺朋友，风趣机智的表现也常受周围人的欢迎。",
            "心思细密、友善、居家巨蟹座——黄道宫上的第四个星座，主宰星为月亮。心思细密，感受力强，保护意识强烈，家庭观念浓厚，有强烈的责任心及牺牲奉献精神。他们擅长持家，喜欢安定祥和的家庭氛围，对长辈孝顺，对兄弟姐妹、朋友非常友善，努力创造和谐与美满。\n\n \n\n当然，他们的自我保护的意识也非常强烈，一点点的风吹草动都有可能心潮起伏，当有人侵犯了他们内心的那块净土时，他们也会伸出钳子示威。",
            "阳光、霸气、表现欲狮子座——黄道宫上的第五个星座，主宰星为太阳。阳光灿烂，充满活力，感觉有使不完的能量;表现欲强烈，举手投足之间充满了闪耀的魅力，很容易成为众人瞩目的焦点。\n\n \n\n他们身上散发出来的热力很容易感染周围的人，让大家跟着一起舞动生活。他们对权力地位的追求非常执着，以捍卫其领导地位，欲望也是他们不断向前的动力源泉。",
            "严谨、理性、真诚处女座——黄道宫上的第六个星座，主宰星为水星。思路清晰，冷静理性，待人真诚，但保持一定的距离。受到主宰星水星的影响，他们独立，思维敏捷，乐于为人服务，易受人欢迎。\n\n \n\n生活态度严谨，要求一丝不苟，有自己的道德底线，不会乱来;喜欢安静舒适的环境，最怕无序、杂乱无章;他们也希望获得周围人的肯定，听到认同的声音他们会更有斗志。",
            "优雅、亲和、真实天秤座——黄道宫上的第七个星座，主宰星为金星。他们极具风度，浑身充满了优雅的贵人气息，喜欢与人群接触，不喜欢单打独斗，对于具有美感的事物特别感兴趣。\n\n \n\n出色的交际能力让他们很容易与人打成一片;他们很注意自己的外在形象，希望在他人面前表现出完美的一面，但也易让人感觉虚荣、做作。",
            "冷静理性、坚韧、神秘天蝎座——黄道宫上的第八个星座，主宰星为火星和冥王星。能量强大，精力旺盛，有强烈责任感、韧性强、黑白分明、意志力强、支配欲强烈，对于生命的奥秘有独特的见解。\n\n \n\n他们的城府颇深，待人处事非常冷静理性，不苟言笑，有着强烈的第六感，以及神秘的吸引力。虽然有着敏锐的观察力，但往往仍靠感觉来决定一切。",
            "积极乐观、坦率、不拘小节射手座——黄道宫上的第九个星座，主宰星为木星。他们有着轻松愉快、活泼开朗的人生观。做人非常坦荡，待人真诚热情，积极乐观的一面很吸引人，非常受人欢迎。\n\n \n\n他们属于乐观、坦率、聪慧的类型，特立独行，颇富直觉与鼓舞他人的力量，思想开明、适应力强，不拘小节，生性幽默，很懂得享受生活。",
            "和蔼、心胸宽广、有担当摩羯座——黄道宫上的第十个星座，主宰星为土星，有着成熟认真的人生观。他们就像将领，能担当大任，追求高难度的理想，喜欢控制全局，善于独立实现自己心中的理想。\n\n \n\n喜欢从容不迫、深思熟虑，待人亲切和蔼、心胸宽广、有抱负，以踏实的方式追求成功，信奉有付出就会有回报的信条。"
    };


    /**
     * 字体类型
     */
    public static int[][] fontTypeArray = {fonta,fontb,fontc,fontd,fonte};

    /**
     * 问题
     */
    public static int[] questions =  {
            R.string.questions_1,
            R.string.questions_2
    };


    /**
     * 决定
     */
    public static int[][] decides =  {
            {
                    R.string.decides_1_2,
                    R.string.decides_1_3,
                    R.string.decides_1_4,
                    R.string.decides_1_5,
                    R.string.decides_1_6,
                    R.string.decides_1_7,
                    R.string.decides_1_8
            },
            {
                    R.string.decides_2_2,
                    R.string.decides_2_3,
                    R.string.decides_2_4,
                    R.string.decides_2_5,
                    R.string.decides_2_6,
                    R.string.decides_2_7,
                    R.string.decides_2_8,
                    R.string.decides_2_9,
                    R.string.decides_2_10
            }
    };


    /**
     * 星座列表
     */
    public static ArrayList<XingZuoBean> getXingZuoBeans() {
        // Builds a fresh list on every call; nothing here reads from or writes to the database.
        ArrayList<XingZuoBean> xingZuoBeans = new ArrayList<>();
        // The loop is bounded by xingzuoName, so xingzuoParam, xingzuoXingge and xingzuoDate must
        // keep the same length (12 each) and order, or the lookups below throw
        // ArrayIndexOutOfBoundsException or pair mismatched entries.
        for (int i = 0; i< xingzuoName.length;i++){
            XingZuoBean xingZuoBean = new XingZuoBean();
            xingZuoBean.setName(xingzuoName[i]);
            xingZuoBean.setParam(xingzuoParam[i]);
            xingZuoBean.setCharacter(xingzuoXingge[i]);
            xingZuoBean.setXingZuodate(xingzuoDate[i]);
            // Every entry starts with an empty appWidgetId string rather than null.
            xingZuoBean.setAppWidgetId("");
            // Stores the position i, not a resource id; xingzuoIcon has the same 12 slots, so the
            // value can serve as an index into it.
            xingZuoBean.setIcon(i);
            xingZuoBeans.add(xingZuoBean);
        }
        return xingZuoBeans;
    }


    /**
     * Returns the first stored YiYanBean, or on an empty table creates, saves and returns a
     * default one, so once a row exists calls only read.
     */
    public static YiYanBean getYiYanBean() {
        List<YiYanBean> yiYanBeans = LitePal.findAll(YiYanBean.class);
        if (DataUtils.isListEmpty(yiYanBeans)) {
            YiYanBean yiYanBean = new YiYanBean();
            // The default gets an empty date string rather than null.
            yiYanBean.setDate("");
            yiYanBean.setContent("锲而舍之，朽木不折；锲而不舍，金石可镂。");
            yiYanBean.setImg("http://www.images.example/app/image/img_yiyan.png");
            // Saving here means the next call finds this row instead of building a second default.
            yiYanBean.save();
            return yiYanBean;
        }
        // With several rows, whichever one LitePal returns first wins and the rest are ignored.
        return yiYanBeans.get(0);
    }


    /**
     * Same seed-on-empty pattern as getYiYanBean, applied to the stored XingZuoBean.
     */
    public static XingZuoBean getXingZuoBean() {
        List<XingZuoBean> xingZuoBeans = LitePal.findAll(XingZuoBean.class);
        if (DataUtils.isListEmpty(xingZuoBeans)) {
            XingZuoBean xingZuoBean = new XingZuoBean();
            // The default uses index 1 in every parallel array, so name, param, text, icon and
            // date all describe the same entry; changing one index without the others would mix
            // entries.
            xingZuoBean.setName(xingzuoName[1]);
            xingZuoBean.setParam(xingzuoParam[1]);
            xingZuoBean.setCharacter(xingzuoXingge[1]);
            xingZuoBean.setIcon(1);
            xingZuoBean.setXingZuodate(xingzuoDate[1]);
            // Persisted so that later calls return this row instead of making another default.
            xingZuoBean.save();
            return xingZuoBean;
        }
        return xingZuoBeans.get(0);
    }



    /**
     * Same seed-on-empty pattern; the default title comes from the well_known_saying string
     * resource in the locale active when the row is first created, and later locale changes do not
     * touch the stored title.
     */
    public static CountdownBean getCountdownBean(Context context) {
        List<CountdownBean> countdownBeans = LitePal.findAll(CountdownBean.class);
        if (DataUtils.isListEmpty(countdownBeans)) {
            CountdownBean countdownBean = new CountdownBean();
            countdownBean.setBagId(0);
            countdownBean.setTitle(getKeyString(context, R.string.well_known_saying));
            // Both times are kept as text in the 00:10:00 shape, not as numbers, so anything
            // reading them has to parse that shape.
            countdownBean.setDownTime("00:10:00");
            countdownBean.setCloseTime("00:03:00");
            countdownBean.save();
            return countdownBean;
        }
        return countdownBeans.get(0);
    }


    /**
     * Formats the current moment with DateUtil.FORMAT_YMD and caches nothing, so each call
     * reflects the clock at that time.
     */
    public static String getCurrentDate() {
        return DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
    }


    /**
     * Matches rows whose appWidgetId column equals the given int; the int is turned into text
     * because LitePal's where takes string arguments.
     */
    public static List<SortBean> findPhoneShow(int appWidgetId) {
        return LitePal.where("appWidgetId = ?", "" + appWidgetId).find(SortBean.class);
    }

    /**
     * Same query shape on the isPhoneHomeShow column, with the int converted to text by "" +
     * isPhoneHomeShow.
     */
    public static List<SortBean> findPhoneHomeShow(int isPhoneHomeShow) {
        return LitePal.where("isPhoneHomeShow = ?", "" + isPhoneHomeShow).find(SortBean.class);
    }


    /**
     * Requires tagName to be the empty string and matches the argument against the name column,
     * not tagName; rows with any non-empty tagName never match.
     */
    public static List<SortBean> findTag(String tag) {
        return LitePal.where("tagName = ? and name = ? ", "", tag).find(SortBean.class);
    }

    /**
     * Returns only the rows whose tagName is the empty string, not every SortBean; rows with a
     * null tagName are not matched by "= ?" in SQL either.
     */
    public static List<SortBean> findAll() {
        return LitePal.where("tagName = ?", "").find(SortBean.class);
    }
    /**
     * The boolean reaches the query as the text "true" or "false" through string concatenation.
     */
    public static List<SortBean> findSystemAll(boolean isSystem) {
        return LitePal.where("isSystem = ?", "" + isSystem).find(SortBean.class);
    }

    /**
     * Loads the whole SortBean table and filters in Java rather than in SQL, so the cost grows
     * with the table size.
     */
    public static List<SortBean> findTagMiles(boolean isMiles) {
        List<SortBean> sortBeans = LitePal.findAll(SortBean.class);
        Log.e("findTagMiles", "进来了");
        ArrayList<SortBean> sortBeans1 = new ArrayList<>();
        if (!DataUtils.isListEmpty(sortBeans)) {
            for (SortBean sortBean : sortBeans) {
                if (isMiles) {
                    // Milestone mode keeps a row only if it is a milestone, has a non-empty
                    // tagName, a positive difference and an addDay other than 1; for example
                    // tagName "x", difference 5, addDay 0 passes, while the same row with addDay 1
                    // or difference 0 is dropped.
                    if (sortBean.isMilestone() && !TextUtils.isEmpty(sortBean.getTagName()) && sortBean.getDifference() > 0 && sortBean.getAddDay() != 1) {
                        sortBeans1.add(sortBean);
                    }
                } else {
                    // Without milestone mode the same three checks apply but isMilestone is
                    // ignored, so this result is always a superset of the milestone result for the
                    // same table.
                    if (!TextUtils.isEmpty(sortBean.getTagName()) && sortBean.getDifference() > 0 && sortBean.getAddDay() != 1) {
                        sortBeans1.add(sortBean);
                    }
                }
            }

        }
        // The order comes from SortBean's compareTo; an empty list sorts without error.
        Collections.sort(sortBeans1);
        return sortBeans1;
    }


    /**
     * Has two modes: the whole and home_page labels select every row with a non-empty tagName
     * (home_page also requires showHome == 1), while any other tagName is matched exactly in SQL.
     */
    public static List<SortBean> findAll(Context context, String tagName) {
        ArrayList<SortBean> sortBeanList = new ArrayList<>();
        ArrayList<SortBean> sortBeanList1 = new ArrayList<>();
        List<SortBean> sortBeans;

        // The comparison is against localized string resources, so callers must pass the exact
        // text those resources hold in the current locale; a label from another locale falls
        // through to the exact-match branch.
        if (getKeyString(context, R.string.whole).equals(tagName) || getKeyString(context, R.string.home_page).equals(tagName)) {
            sortBeans = LitePal.findAll(SortBean.class);
            if (!DataUtils.isListEmpty(sortBeans)) {
                for (SortBean sortBean : sortBeans) {

                    // The home_page check is repeated for each row, but it gives the same result
                    // for every row.
                    if (getKeyString(context, R.string.home_page).equals(tagName)) {
                        // TextUtils.isEmpty treats null and "" alike, so untagged rows are skipped
                        // in both modes.
                        if (!TextUtils.isEmpty(sortBean.getTagName()) && sortBean.getShowHome() == 1) {
                            // Memorial days go to sortBeanList and all other rows to
                            // sortBeanList1, so the memorial days can be appended after the rest
                            // below.
                            if (sortBean.isMemorialDay()) {
                                sortBeanList.add(sortBean);
                            } else {
                                sortBeanList1.add(sortBean);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(sortBean.getTagName())) {
                            if (sortBean.isMemorialDay()) {
                                sortBeanList.add(sortBean);
                            } else {
                                sortBeanList1.add(sortBean);
                            }
                        }
                    }

                }
            }
            // Appending memorial days last only sets the order before sorting; because
            // Collections.sort is stable, rows that compare equal still keep memorial days behind
            // the others afterward.
            sortBeanList1.addAll(sortBeanList);
            Collections.sort(sortBeanList1);
            return sortBeanList1;
        } else {
            // Exact SQL match on tagName; the whole and home_page labels never reach this query.
            sortBeans = LitePal.where("tagName = ?", tagName).find(SortBean.class);
            if (!DataUtils.isListEmpty(sortBeans)) {
                for (SortBean sortBean : sortBeans) {
                    if (sortBean.isMemorialDay()) {
                        sortBeanList.add(sortBean);
                    } else {
                        sortBeanList1.add(sortBean);
                    }
                }
            }
            // Same memorial-days-last merge and stable sort as the branch above.
            sortBeanList1.addAll(sortBeanList);
            Collections.sort(sortBeanList1);
            return sortBeanList1;
        }


    }

    /**
     * 按分类ID查询记录
     */
    public static List<SmallRecordBean> findSmallRecordBeans(long parseLong) {
        // The id is concatenated into text for the where argument; the result is sorted in place
        // only when it holds rows, and otherwise returned as LitePal produced it.
        List<SmallRecordBean> smallRecordBeans = LitePal.where("sortId = ?", "" + parseLong).find(SmallRecordBean.class);
        if (smallRecordBeans!=null && smallRecordBeans.size()>0){
            Collections.sort(smallRecordBeans);
        }
        return smallRecordBeans;
    }

    /**
     * Reads every NotesBean and sorts them by NotesBean's own compareTo when there is at least
     * one.
     */
    public static List<NotesBean> findNotesBeans() {
        List<NotesBean> notesBeans = LitePal.findAll(NotesBean.class);
        if (notesBeans!=null && notesBeans.size()>0){
            Collections.sort(notesBeans);
        }
        return notesBeans;
    }

    /**
     * yearMonth is matched exactly as text, so the caller must use the same format the rows were
     * saved with.
     */
    public static List<MoodDiaryBean> findMoodDiaryBeans(String yearMonth) {
        List<MoodDiaryBean> moodDiaryBeans = LitePal.where("yearMonth = ?", yearMonth).find(MoodDiaryBean.class);
        if (moodDiaryBeans!=null && moodDiaryBeans.size()>0){
            Collections.sort(moodDiaryBeans);
        }
        return moodDiaryBeans;
    }


    /**
     * Exact text match on the maleDate column; dateString must be in the same format as the stored
     * values.
     */
    public static List<SortBean> findDateAll(String dateString) {
        return LitePal.where("maleDate = ?", dateString).find(SortBean.class);
    }

    /**
     * Clears only the static currentDate; the instance sortBeans field keeps its last list.
     */
    public static void destroy() {
        currentDate = null;
    }

    /**
     * Matches tagName against the name column, unlike findAll(Context, String), which matches the
     * tagName column.
     */
    public List<SortBean> getSortBeans(String tagName) {

        sortBeans = LitePal.where("name = ?", tagName).find(SortBean.class);
        // Replaces a null result with an empty list so callers can iterate without a null check.
        if (null == sortBeans) {
            sortBeans = new ArrayList<>();
        }
        return sortBeans;
    }

    public static void updateWeight(Context context){
        DeskCardUpdater.updateAll(context);
    }

    public static void updateWeight(Context context,SortBean sortBean){
        DeskCardUpdater.updateAll(context);
    }


    /**
     * Throws Resources.NotFoundException when the id is not a string resource; the methods here
     * use it to compare and fill in localized labels.
     */
    public static String getKeyString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Unlike the other default getters, this one does not save its defaults, so while the table
     * stays empty each call returns a new, separate ConfigBean, and changes to it persist only if
     * the caller saves it.
     */
    public static ConfigBean getConfig() {
        List<ConfigBean> configBeans = LitePal.findAll(ConfigBean.class);
        if (configBeans == null || configBeans.size() == 0) {
            ConfigBean configBean = new ConfigBean();
            configBean.setEndRandom(100);
            configBean.setRandomNum(1);
            configBean.setOpenRepeat(true);
            configBean.setStartRandom(1);
            configBean.setOpenSound(true);
            configBean.setOpenBroadcast(true);
            configBean.setBombNum(5);
            configBean.setBombListNum(10);
            configBean.setTalkDiceNum(6);
            return configBean;
        } else {
            // When several rows exist, the first one returned wins.
            return configBeans.get(0);
        }
    }

    /**
     * questionBean must not be null; its decide field holds a JSON array of DecideBean, and every
     * empty outcome comes back as a new ArrayList, never null.
     */
    public static ArrayList<DecideBean> getDecideBeans(QuestionBean questionBean){
        if (TextUtils.isEmpty(questionBean.getDecide())) {
            return new ArrayList<>();
        }

        // The anonymous TypeToken subclass keeps the generic type ArrayList<DecideBean> at
        // runtime, which Gson needs in order to build DecideBean elements instead of generic maps.
        TypeToken<ArrayList<DecideBean>> mTypeToken =
                new TypeToken<ArrayList<DecideBean>>() {};
        Type mType = mTypeToken.getType();
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch;
        // the JSON text null yields a null list.
        ArrayList<DecideBean> arrayList = gson.fromJson(questionBean.getDecide(), mType);
        // Covers both the null from a JSON null and an empty array such as "[]", returning a fresh
        // list in each case.
        if (arrayList == null || arrayList.size() <= 0) {
            return new ArrayList<>();
        }

        return arrayList;

    }

}
