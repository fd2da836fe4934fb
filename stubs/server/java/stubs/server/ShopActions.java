/*
 * Answers one app request per ShopActions instance: the constructor looks up the user from the
 * token, and run() maps the action name to a handler, turning away actions in OWN with 401 when no
 * user matched. Handlers read form fields through s(), which gives "" for a missing field, and
 * change the shared ShopData in place: users, verification codes, carts, addresses, orders, SKU
 * stock, payments and points. Replies are built from insertion-ordered maps made by map(), and
 * list actions are cut into pages by page(). Buying runs through lines() or addCart(), then
 * makeOrders(), which groups lines by shop into unpaid orders, takes the stock and records one
 * Payment for all of them. jifenPay, wxPay and zfbPay later look that payment up through
 * payment(), and orderCancel puts the stock back.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import stubs.server.ShopData.Address;
import stubs.server.ShopData.CartItem;
import stubs.server.ShopData.Category;
import stubs.server.ShopData.Designer;
import stubs.server.ShopData.JifunRecord;
import stubs.server.ShopData.News;
import stubs.server.ShopData.Order;
import stubs.server.ShopData.OrderItem;
import stubs.server.ShopData.Payment;
import stubs.server.ShopData.Product;
import stubs.server.ShopData.Shop;
import stubs.server.ShopData.Sku;
import stubs.server.ShopData.User;
import stubs.server.ShopServer.Reply;

/**
 * Stand-in for the shop's server (not served here): the appapi actions of {@link ShopServer},
 * one request each, computed from {@link ShopData} and the form fields. Ids and other String
 * fields of the app's beans go out as JSON strings (CommonBean.redata is re-serialized by Gson).
 */
class ShopActions {

    /** The category of the goods bought with points (CollectListBean compares with it). */
    static final String JIFUN_CATEGORY = "jifun1000000001";
    private static final Random RANDOM = new Random();
    /** Actions of the logged-in user named by the token. */
    private static final Set<String> OWN = Set.of("rest_user_token", "rest_user_updateNick", "rest_user_updatePwd",
            "rest_user_updateHead", "rest_user_jifunSeller", "rest_news_praise", "rest_favorites_add",
            "rest_favorites_delete_1", "rest_favorites_list_1", "rest_product_cartList", "rest_product_cartEdit",
            "ylzw_product_cartEdit", "rest_product_cartCheckByShow", "rest_product_cartCheckAll", "rest_product_cartDel",
            "rest_address_list", "rest_address_add", "rest_address_update", "rest_address_delete",
            "rest_address_getDefault", "rest_product_orderGoods", "rest_order_addNow", "rest_order_addCart",
            "rest_order_jifen_pay", "rest_order_wx_pay", "rest_order_zfb_pay", "rest_order_list", "rest_order_show",
            "rest_order_cancel", "rest_order_finish", "rest_order_payAgain", "rest_jifun_list");

    private final ShopData d;
    private final Map<String, String> f;
    private final User user;

    ShopActions(ShopData d, Map<String, String> form, String token) {
        this.d = d;
        this.f = form;
        this.user = d.userByToken(token);
    }

    Reply run(String action) {
        if (user == null && OWN.contains(action)) return Reply.fail("401", "请先登录");
        switch (action) {
            // Accounts
            case "rest_user_existsAccount": return existsAccount();
            case "rest_user_sendCode": return sendCode();
            case "rest_user_register": return register();
            case "rest_user_login_pwd": return loginPwd();
            case "rest_user_login_code": return loginCode();
            case "rest_user_resetPwd": return resetPwd();
            case "rest_user_token": return Reply.ok(userMap(user, null));
            case "rest_user_updateNick": return updateNick();
            case "rest_user_updatePwd": return updatePwd();
            case "rest_user_updateHead": return updateHead();
            case "rest_user_jifunSeller": return Reply.ok(map("jifun", str(user.jifun)));
            case "rest_chat_feedback_add": return feedback();
            // Start-up and home
            case "rest_info_show": return infoShow();
            case "rest_version_update": return version();
            case "rest_layout_list": return layouts();
            case "rest_banners_list": return banners();
            case "rest_shop_list": return Reply.ok(page(mapAll(d.shops, this::shopMap)));
            case "rest_shop_show": return shopShow();
            case "rest_designer_list": return designers();
            case "rest_designer_show": return designerShow();
            case "rest_product_jifunList": return productList(JIFUN_CATEGORY);
            // Discovery and search
            case "rest_news_list": return newsList();
            case "rest_news_ispraise": return isPraise();
            case "rest_news_praise": return praise();
            case "rest_product_keySelect": return Reply.ok(d.hotWords);
            case "rest_serch_products": return search();
            // Products and categories
            case "rest_category_list": return categories();
            case "rest_category_products": return categoryProducts();
            case "rest_product_show": return productShow();
            case "rest_product_list": return productList(s("categoryId"));
            case "rest_product_freight": return productFreight();
            case "rest_favorites_add": return favoritesAdd();
            case "rest_favorites_delete_1": return favoritesDelete();
            case "rest_favorites_list_1": return favoritesList();
            // Cart
            case "rest_product_cartList": return cartList();
            case "rest_product_cartEdit":
            case "ylzw_product_cartEdit": return cartEdit();
            case "rest_product_cartCheckByShow": return cartCheck(s("shopId"), s("ischeck"));
            case "rest_product_cartCheckAll": return cartCheck(null, s("check"));
            case "rest_product_cartDel": return cartDelete();
            // Addresses
            case "rest_address_list": return addressList();
            case "rest_address_add": return addressSave(null);
            case "rest_address_update": return addressSave(s("id"));
            case "rest_address_delete": return addressDelete();
            case "rest_address_getDefault": return Reply.ok(addressMap(defaultAddress()));
            // Orders
            case "rest_product_orderGoods": return orderGoods();
            case "rest_order_addNow": return addNow();
            case "rest_order_addCart": return addCart();
            case "rest_coupon_list": return coupons();
            case "rest_order_payType": return Reply.ok(d.payWays);
            case "rest_order_jifen_pay": return jifenPay();
            case "rest_order_wx_pay": return wxPay();
            case "rest_order_zfb_pay": return zfbPay();
            case "rest_order_list": return orderList();
            case "rest_order_show": return orderShow();
            case "rest_order_cancel": return orderCancel();
            case "rest_order_finish": return orderFinish();
            case "rest_order_payAgain": return payAgain();
            case "rest_jifun_list": return jifunList();
            case "other_get_kd_msg": return courier();
            default: return Reply.fail("404", "未知的操作：" + action);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Reply existsAccount() {
        if (s("account").isEmpty()) return Reply.fail("201", "请输入手机号");
        return d.user(s("account")) != null ? new Reply("202", "该账号已注册", null) : Reply.ok("该账号未注册", null);
    }

    private Reply sendCode() {
        String account = s("account");
        if (account.isEmpty()) return Reply.fail("201", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        d.codes.put(account, code);
        // No SMS gateway here: the code goes to the server's standard output.
        System.out.println("[shop-server] verification code for " + account + ": " + code);
        return Reply.ok("2".equals(s("type")) ? "语音验证码已发送，请注意接听" : "验证码已发送", null);
    }

    /** True when the code is the one last sent to the account; a used code is gone. */
    private boolean takeCode(String account) {
        String code = d.codes.get(account);
        if (code == null || !code.equals(s("code"))) return false;
        d.codes.remove(account);
        return true;
    }

    private Reply register() {
        String account = s("account");
        if (account.isEmpty() || s("pwd").isEmpty()) return Reply.fail("201", "请输入手机号和密码");
        if (d.user(account) != null) return Reply.fail("202", "该账号已注册");
        if (!takeCode(account)) return Reply.fail("203", "验证码错误");
        User u = new User();
        u.account = account;
        u.pwd = s("pwd");
        u.nick = "用户" + account.substring(Math.max(0, account.length() - 4));
        u.headImg = "";
        d.users.add(u);
        if (d.newUserJifun > 0) addJifun(u, 1, d.newUserJifun, "注册赠送积分");
        return Reply.ok("注册成功", userMap(u, d.login(account)));
    }

    private Reply loginPwd() {
        User u = d.user(s("account"));
        if (u == null) return Reply.fail("203", "账号不存在");
        if (u.pwd == null || !u.pwd.equalsIgnoreCase(s("pwd"))) return Reply.fail("204", "密码错误");
        return Reply.ok("登录成功", userMap(u, d.login(u.account)));
    }

    private Reply loginCode() {
        User u = d.user(s("account"));
        if (u == null) return Reply.fail("203", "账号不存在");
        if (!takeCode(u.account)) return Reply.fail("203", "验证码错误");
        return Reply.ok("登录成功", userMap(u, d.login(u.account)));
    }

    private Reply resetPwd() {
        User u = d.user(s("account"));
        if (u == null) return Reply.fail("203", "账号不存在");
        if (s("pwd").isEmpty()) return Reply.fail("201", "请输入新密码");
        if (!takeCode(u.account)) return Reply.fail("203", "验证码错误");
        u.pwd = s("pwd");
        return Reply.ok("密码已重置", map());
    }

    private Reply updateNick() {
        if (s("nick").trim().isEmpty()) return Reply.fail("201", "请输入昵称");
        user.nick = s("nick").trim();
        return Reply.ok("昵称已修改", null);
    }

    private Reply updatePwd() {
        if (user.pwd == null || !user.pwd.equalsIgnoreCase(s("oldpwd"))) return Reply.fail("204", "原密码错误");
        if (s("pwd").isEmpty()) return Reply.fail("201", "请输入新密码");
        user.pwd = s("pwd");
        return Reply.ok("密码已修改", null);
    }

    private Reply updateHead() {
        if (s("headImg").isEmpty()) return Reply.fail("201", "请先上传头像");
        user.headImg = s("headImg");
        return Reply.ok("头像已修改", null);
    }

    private Reply feedback() {
        if (s("question").trim().isEmpty()) return Reply.fail("201", "请输入反馈内容");
        d.feedback.add(new String[]{s("account"), s("question")});
        return Reply.ok("感谢您的反馈", null);
    }

    private Map<String, Object> userMap(User u, String token) {
        Map<String, Object> m = map("account", u.account, "nick", u.nick, "headImg", u.headImg);
        if (token != null) m.put("token", token);
        return m;
    }

    // ---------------------------------------------------------------- start-up and home

    private Reply infoShow() {
        JsonObject page = d.pages.get(s("getId"));
        return page == null ? Reply.fail("404", "页面不存在") : Reply.ok(page);
    }

    private Reply version() {
        ShopData.Version v = d.version;
        return Reply.ok(map("versionMun", v.versionMun, "showTxt", v.showTxt, "note", v.note));
    }

    private Reply layouts() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : sorted(d.layouts, "layoutGroup", s("layout_group"))) {
            JsonObject copy = l.deepCopy();
            // A recommendation of a product shows that product's picture and current price.
            Product p = "native:MyProShow".equals(text(l, "clickType")) ? d.product(text(l, "clickParameter")) : null;
            if (p != null && text(l, "showMsg").isEmpty()) copy.addProperty("showMsg", "¥" + money(minPrice(p)));
            if (p != null && text(l, "layoutImg").isEmpty()) copy.addProperty("layoutImg", p.imagePath);
            if (p != null && text(l, "showTitle").isEmpty()) copy.addProperty("showTitle", p.productName);
            list.add(copy);
        }
        return Reply.ok(list);
    }

    private Reply banners() {
        return Reply.ok(sorted(d.banners, "bannersType", s("banners_type")));
    }

    /** The entries whose key equals the value, by their "sort". */
    private static List<JsonObject> sorted(List<JsonObject> all, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (value.equals(text(o, key))) list.add(o);
        }
        list.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
        return list;
    }

    private Map<String, Object> shopMap(Shop s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : d.products) {
            if (p.shopId.equals(s.id)) list.add(summary(p));
        }
        return map("pid", s.id, "shopName", s.shopName, "showImg", s.showImg, "introduce", s.introduce, "list", list);
    }

    private Reply shopShow() {
        Shop s = d.shop(s("sid"));
        return s == null ? Reply.fail("404", "店铺不存在") : Reply.ok(shopMap(s));
    }

    private Reply designers() {
        return Reply.ok(mapAll(d.designers, x -> map("did", x.did, "designerName", x.designerName,
                "introduce", x.introduce, "headImg", x.headImg, "firstLetter", x.firstLetter)));
    }

    private Reply designerShow() {
        Designer x = d.designer(s("did"));
        if (x == null) return Reply.fail("404", "设计师不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : d.products) {
            if (x.did.equals(p.designerId)) list.add(summary(p));
        }
        return Reply.ok(map("designerName", x.designerName, "headImg", x.headImg, "content", x.content, "list", list));
    }

    // ---------------------------------------------------------------- discovery and search

    private Reply newsList() {
        List<News> list = new ArrayList<>();
        for (News n : d.news) {
            if (matches(n.newsGroup, s("news_group")) && matches(n.showClass, s("show_class"))
                    && matches(str(n.showIndex), s("show_index"))) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparingLong((News n) -> n.createTime).reversed());
        return Reply.ok(mapAll(page(list), n -> map("id", n.id, "titles", n.titles, "newsImg", n.newsImg,
                "newsUrl", ShopServer.API_BASE + "news/" + n.id, "clickNum", n.clickNum, "praiseNum", n.praiseNum)));
    }

    /** An empty filter matches everything. */
    private static boolean matches(String value, String filter) {
        return filter.isEmpty() || filter.equals(value);
    }

    private Reply isPraise() {
        if (d.newsItem(s("id")) == null) return Reply.fail("404", "资讯不存在");
        return user != null && user.praised.contains(s("id")) ? new Reply("202", "已经点过赞了", null) : Reply.ok("未点赞", null);
    }

    private Reply praise() {
        News n = d.newsItem(s("id"));
        if (n == null) return Reply.fail("404", "资讯不存在");
        if (user.praised.contains(n.id)) return new Reply("202", "已经点过赞了", null);
        user.praised.add(n.id);
        n.praiseNum++;
        return Reply.ok("点赞成功", null);
    }

    private Reply search() {
        String key = s("searchKey").trim().toLowerCase();
        List<Product> list = new ArrayList<>();
        for (Product p : d.products) {
            Shop shop = d.shop(p.shopId);
            Category c = d.category(p.categoryId);
            String text = (p.productName + " " + (shop == null ? "" : shop.shopName) + " "
                    + (c == null ? "" : c.categoryName)).toLowerCase();
            if (text.contains(key)) list.add(p);
        }
        String[] order = s("orderby").trim().split("\\s+");
        Comparator<Product> by = null;
        if (order[0].equals("sale_counts")) by = Comparator.comparingInt(p -> p.saleCounts);
        if (order[0].equals("min_sale_price")) by = Comparator.comparingDouble(ShopActions::minPrice);
        if (by != null) list.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? by.reversed() : by);
        return Reply.ok(mapAll(page(list), this::summary));
    }

    // ---------------------------------------------------------------- products and categories

    private Reply categories() {
        String pid = s("pid").isEmpty() ? "0" : s("pid");
        List<Category> list = new ArrayList<>();
        for (Category c : d.categories) {
            if (pid.equals(c.pid)) list.add(c);
        }
        // A category without sub-categories is its own only tab.
        if (list.isEmpty() && d.category(pid) != null) list.add(d.category(pid));
        return Reply.ok(mapAll(list, c -> map("id", c.id, "categoryName", c.categoryName)));
    }

    private Reply categoryProducts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : d.products) {
            if (d.inCategory(p.categoryId, s("pid"))) list.add(summary(p));
        }
        return Reply.ok(list);
    }

    /** One page of the products in the category (or below it); all products for "". */
    private Reply productList(String categoryId) {
        List<Product> list = new ArrayList<>();
        for (Product p : d.products) {
            if (categoryId.isEmpty() || d.inCategory(p.categoryId, categoryId)) list.add(p);
        }
        return Reply.ok(mapAll(page(list), this::summary));
    }

    private Reply productShow() {
        Product p = d.product(s("pid"));
        if (p == null) return Reply.fail("404", "商品不存在");
        List<Map<String, Object>> specList = new ArrayList<>();
        for (int i = 0; i < p.specList.size(); i++) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (int j = 0; j < p.specList.get(i).values.size(); j++) {
                String v = p.specList.get(i).values.get(j);
                // A value can be chosen while some SKU with it is in stock.
                boolean enable = false;
                for (Sku k : p.skus) enable |= k.stock > 0 && i < k.specs.size() && k.specs.get(i).equals(v);
                values.add(map("value", v, "enable", enable));
            }
            specList.add(map("name", p.specList.get(i).specName, "spec", values));
        }
        // Only the SKUs in stock are offered; specsList holds one value per spec, in specList's order.
        List<Map<String, Object>> proList = new ArrayList<>();
        for (Sku k : p.skus) {
            if (k.stock <= 0) continue;
            proList.add(map("id", k.id, "imagePath", p.imagePath, "minSalePrice", k.price, "priceName", p.priceName,
                    "minSaleJifun", k.jifun, "specsList", k.specs));
        }
        Map<String, Object> m = summary(p);
        m.put("descBean", map("introduce", p.introduce, "imgList", p.imgList, "mobileDescription", description(p),
                "canbuyQuantity", p.limit > 0 ? Math.min(p.limit, stock(p)) : stock(p), "specList", specList));
        m.put("proList", proList);
        return Reply.ok(m);
    }

    /** The product's page text: its introduction and pictures, as HTML. */
    static String description(Product p) {
        StringBuilder html = new StringBuilder("<p>" + ShopServer.esc(p.introduce) + "</p>");
        for (String img : p.imgList) html.append("<img src=\"").append(img).append("\" width=\"100%\">");
        return html.toString();
    }

    private Reply productFreight() {
        Product p = d.product(s("pid")) != null ? d.product(s("pid")) : d.productOfSku(s("pid"));
        if (p == null) return Reply.fail("404", "商品不存在");
        String city = s("addr");
        for (Address a : user == null ? new ArrayList<Address>() : user.addresses) {
            if (a.id.equals(city)) city = a.city;
        }
        return Reply.ok(map("freight", freight(d.shop(p.shopId), city, minPrice(p))));
    }

    private Reply favoritesAdd() {
        if (d.product(s("id")) == null) return Reply.fail("404", "商品不存在");
        if (!user.favorites.contains(s("id"))) user.favorites.add(0, s("id"));
        return Reply.ok("收藏成功", null);
    }

    private Reply favoritesDelete() {
        user.favorites.removeAll(ids(s("id")));
        return Reply.ok("已取消收藏", null);
    }

    private Reply favoritesList() {
        List<Product> list = new ArrayList<>();
        for (String id : user.favorites) {
            if (d.product(id) != null) list.add(d.product(id));
        }
        return Reply.ok(mapAll(page(list), this::summary));
    }

    /** The members the app's product list beans read. */
    private Map<String, Object> summary(Product p) {
        Shop s = d.shop(p.shopId);
        return map("id", p.id, "shopName", s == null ? "" : s.shopName, "categoryId", p.categoryId,
                "productName", p.productName, "imagePath", p.imagePath, "marketPrice", p.marketPrice,
                "minSalePrice", minPrice(p), "priceName", p.priceName, "minSaleJifun", minJifun(p),
                "saleCounts", p.saleCounts, "isfavorites", user != null && user.favorites.contains(p.id) ? 1 : 0);
    }

    static double minPrice(Product p) {
        double min = Double.MAX_VALUE;
        for (Sku k : p.skus) min = Math.min(min, k.price);
        return p.skus.isEmpty() ? 0 : min;
    }

    static int minJifun(Product p) {
        int min = Integer.MAX_VALUE;
        for (Sku k : p.skus) min = Math.min(min, k.jifun);
        return p.skus.isEmpty() ? 0 : min;
    }

    static int stock(Product p) {
        int n = 0;
        for (Sku k : p.skus) n += k.stock;
        return n;
    }

    /** "颜色:白色 尺寸:大号". */
    static String specsStr(Product p, Sku k) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < k.specs.size(); i++) {
            parts.add((i < p.specList.size() ? p.specList.get(i).specName + ":" : "") + k.specs.get(i));
        }
        return String.join(" ", parts);
    }

    // ---------------------------------------------------------------- cart

    private Reply cartList() {
        Map<String, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
        Map<String, Boolean> allChecked = new LinkedHashMap<>();
        for (CartItem c : user.cart) {
            Product p = d.productOfSku(c.pid);
            if (p == null) continue;
            Sku k = ShopData.sku(p, c.pid);
            byShop.computeIfAbsent(p.shopId, x -> new ArrayList<>()).add(map("id", k.id, "productName", p.productName,
                    "imagePath", p.imagePath, "specsStr", specsStr(p, k), "cartNum", c.num, "minSalePrice", k.price,
                    "minSaleJifun", k.jifun, "ischeck", c.ischeck));
            allChecked.merge(p.shopId, c.ischeck == 1, Boolean::logicalAnd);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byShop.entrySet()) {
            Shop s = d.shop(e.getKey());
            list.add(map("shopId", e.getKey(), "shopName", s == null ? "" : s.shopName,
                    "ischeck", allChecked.get(e.getKey()) ? 1 : 0, "cartProducts", e.getValue()));
        }
        return Reply.ok(list);
    }

    /** num, when given, is added to the quantity in the cart (the product page adds its count, the cart ±1). */
    private Reply cartEdit() {
        Product p = d.productOfSku(s("pid"));
        if (p == null) return Reply.fail("404", "商品不存在");
        Sku k = ShopData.sku(p, s("pid"));
        CartItem c = null;
        for (CartItem x : user.cart) {
            if (x.pid.equals(k.id)) c = x;
        }
        int num = c == null ? 0 : c.num;
        if (!s("num").isEmpty()) {
            num += intOf(s("num"), 0);
            if (num < 1) return Reply.fail("201", "数量不能少于1件");
            if (num > k.stock) return Reply.fail("205", "库存不足");
            if (p.limit > 0 && num > p.limit) return Reply.fail("206", "该商品限购" + p.limit + "件");
        } else if (c == null) {
            return Reply.fail("404", "购物车中没有该商品");
        }
        if (c == null) {
            c = new CartItem();
            c.pid = k.id;
            c.ischeck = 1;
            user.cart.add(0, c);
        }
        c.num = num;
        if (!s("ischeck").isEmpty()) c.ischeck = "1".equals(s("ischeck")) ? 1 : 0;
        return Reply.ok("购物车已更新", null);
    }

    /** Checks or unchecks the shop's items, or every item when shopId is null. */
    private Reply cartCheck(String shopId, String check) {
        for (CartItem c : user.cart) {
            Product p = d.productOfSku(c.pid);
            if (shopId == null || (p != null && p.shopId.equals(shopId))) c.ischeck = "1".equals(check) ? 1 : 0;
        }
        return Reply.ok("购物车已更新", null);
    }

    private Reply cartDelete() {
        List<String> ids = ids(s("pid"));
        user.cart.removeIf(c -> ids.contains(c.pid));
        return Reply.ok("已删除", null);
    }

    // ---------------------------------------------------------------- addresses

    private Reply addressList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Address a : user.addresses) {
            if (a.isDefault == 1) list.add(0, addressMap(a));
            else list.add(addressMap(a));
        }
        return Reply.ok(list);
    }

    /** Adds an address (id null) or changes the one with that id. */
    private Reply addressSave(String id) {
        Address a = id == null ? new Address() : address(id);
        if (a == null) return Reply.fail("404", "地址不存在");
        if (s("shipTo").isEmpty() || s("phone").isEmpty() || s("addr").isEmpty()) {
            return Reply.fail("201", "请填写完整的收货信息");
        }
        a.shipTo = s("shipTo");
        a.phone = s("phone");
        a.province = s("province");
        a.city = s("city");
        a.addr = s("addr");
        if (id == null) {
            a.id = d.nextId();
            user.addresses.add(a);
        }
        if ("1".equals(s("def")) || user.addresses.size() == 1) {
            for (Address x : user.addresses) x.isDefault = 0;
            a.isDefault = 1;
        } else if ("0".equals(s("def"))) {
            a.isDefault = 0;
        }
        return Reply.ok(id == null ? "地址已添加" : "地址已修改", null);
    }

    private Reply addressDelete() {
        List<String> ids = ids(s("id"));
        user.addresses.removeIf(a -> ids.contains(a.id));
        return Reply.ok("地址已删除", null);
    }

    private Address address(String id) {
        for (Address a : user.addresses) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }

    private Address defaultAddress() {
        for (Address a : user.addresses) {
            if (a.isDefault == 1) return a;
        }
        return null;
    }

    private static Map<String, Object> addressMap(Address a) {
        return a == null ? null : map("id", a.id, "shipTo", a.shipTo, "phone", a.phone, "province", a.province,
                "city", a.city, "addr", a.addr, "isDefault", a.isDefault);
    }

    // ---------------------------------------------------------------- orders

    /** A line of an order to be: the product, its SKU and the count. */
    private static class Line {
        final Product p;
        final Sku k;
        final int num;

        Line(Product p, Sku k, int num) {
            this.p = p;
            this.k = k;
            this.num = num;
        }
    }

    /** The buy-now SKU (pid, num) or else the checked cart items; null with a reply on failure. */
    private List<Line> lines(String pid, String num, Reply[] failure) {
        List<Line> lines = new ArrayList<>();
        if (!pid.isEmpty()) {
            Product p = d.productOfSku(pid);
            if (p == null) {
                failure[0] = Reply.fail("404", "商品不存在");
                return null;
            }
            lines.add(new Line(p, ShopData.sku(p, pid), Math.max(1, intOf(num, 1))));
        } else {
            for (CartItem c : user.cart) {
                Product p = d.productOfSku(c.pid);
                if (c.ischeck == 1 && p != null) lines.add(new Line(p, ShopData.sku(p, c.pid), c.num));
            }
            if (lines.isEmpty()) {
                failure[0] = Reply.fail("201", "请先选择要结算的商品");
                return null;
            }
        }
        return lines;
    }

    private static Map<String, List<Line>> byShop(List<Line> lines) {
        Map<String, List<Line>> groups = new LinkedHashMap<>();
        for (Line l : lines) groups.computeIfAbsent(l.p.shopId, x -> new ArrayList<>()).add(l);
        return groups;
    }

    private static double goodsMoney(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) sum = sum.add(BigDecimal.valueOf(l.k.price).multiply(BigDecimal.valueOf(l.num)));
        return sum.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static int goodsJifun(List<Line> lines) {
        int sum = 0;
        for (Line l : lines) sum += l.k.jifun * l.num;
        return sum;
    }

    /** Free for goods bought with points alone or over the shop's free-shipping sum; else the city's or the shop's. */
    private double freight(Shop s, String city, double goods) {
        if (s == null || goods <= 0 || (s.freeOver > 0 && goods >= s.freeOver)) return 0;
        Double byCity = city == null ? null : d.freightByCity.get(city);
        return byCity != null ? byCity : s.freight;
    }

    private Reply orderGoods() {
        Reply[] failure = new Reply[1];
        List<Line> lines = lines(s("pid"), s("num"), failure);
        if (lines == null) return failure[0];
        String city = f.get("city");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Line>> e : byShop(lines).entrySet()) {
            Shop s = d.shop(e.getKey());
            double goods = goodsMoney(e.getValue());
            double freight = freight(s, city, goods);
            List<Map<String, Object>> glist = mapAll(e.getValue(), l -> map("pid", l.k.id, "productName", l.p.productName,
                    "imagePath", l.p.imagePath, "price", l.k.price, "jifen", l.k.jifun, "num", l.num,
                    "specsStr", specsStr(l.p, l.k)));
            list.add(map("shopId", e.getKey(), "freight", freight, "tolPrice", round(goods + freight),
                    "tolJifen", goodsJifun(e.getValue()), "glist", glist));
        }
        return Reply.ok(list);
    }

    private Reply addNow() {
        Reply[] failure = new Reply[1];
        if (s("gid").isEmpty()) return Reply.fail("201", "请选择商品");
        List<Line> lines = lines(s("gid"), s("num"), failure);
        return lines == null ? failure[0] : makeOrders(lines);
    }

    /** gids: "sku1,sku2", bought in the cart's counts. */
    private Reply addCart() {
        List<Line> lines = new ArrayList<>();
        for (String id : ids(s("gids"))) {
            if (id.isEmpty()) continue;
            Product p = d.productOfSku(id);
            if (p == null) return Reply.fail("404", "商品不存在");
            int num = 0;
            for (CartItem c : user.cart) {
                if (c.pid.equals(id)) num = c.num;
            }
            if (num < 1) return Reply.fail("404", "购物车中没有该商品");
            lines.add(new Line(p, ShopData.sku(p, id), num));
        }
        if (lines.isEmpty()) return Reply.fail("201", "请选择商品");
        Reply reply = makeOrders(lines);
        if ("200".equals(reply.body.get("recode"))) {
            user.cart.removeIf(c -> lines.stream().anyMatch(l -> l.k.id.equals(c.pid)));
        }
        return reply;
    }

    /** One unpaid order per shop, the stock taken, and one payment for them all (OrderToPayBean). */
    private Reply makeOrders(List<Line> lines) {
        Address a = address(s("aid"));
        if (a == null) return Reply.fail("201", "请选择收货地址");
        for (Line l : lines) {
            if (l.num > l.k.stock) return Reply.fail("205", l.p.productName + " 库存不足");
            if (l.p.limit > 0 && l.num > l.p.limit) return Reply.fail("206", "该商品限购" + l.p.limit + "件");
        }
        Payment pay = new Payment();
        pay.id = d.nextId();
        pay.account = user.account;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, List<Line>> e : byShop(lines).entrySet()) {
            Order o = new Order();
            o.id = new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + d.nextId();
            o.shopId = e.getKey();
            o.createTime = now;
            o.orderStatus = 1;
            o.invoiceType = f.get("invoiceType");
            o.invoiceName = f.get("invoiceName");
            o.invoiceDetail = f.get("invoiceDetail");
            o.orderMoney = goodsMoney(e.getValue());
            o.expressMoney = freight(d.shop(o.shopId), a.city, o.orderMoney);
            o.jifunpayMoney = goodsJifun(e.getValue());
            o.receiverFullname = a.shipTo;
            o.receiverTel = a.phone;
            o.receiverProvince = a.province;
            o.receiverCity = a.city;
            o.receiverAddr = a.addr;
            for (Line l : e.getValue()) {
                OrderItem i = new OrderItem();
                i.pid = l.k.id;
                i.productId = l.p.id;
                i.productName = l.p.productName;
                i.productImg = l.p.imagePath;
                i.buyNum = l.num;
                i.salePrice = l.k.price;
                o.items.add(i);
                l.k.stock -= l.num;
            }
            user.orders.add(0, o);
            pay.orderIds.add(o.id);
        }
        d.payments.put(pay.id, pay);
        return Reply.ok("订单已提交", payMap(pay));
    }

    /** The payment's unpaid orders. */
    private List<Order> unpaid(Payment pay) {
        List<Order> list = new ArrayList<>();
        for (String id : pay.orderIds) {
            Object[] found = d.order(id);
            if (found != null && ((Order) found[1]).orderStatus == 1) list.add((Order) found[1]);
        }
        return list;
    }

    private Map<String, Object> payMap(Payment pay) {
        double money = 0;
        int jifun = 0;
        for (Order o : unpaid(pay)) {
            money += o.orderMoney + o.expressMoney;
            jifun += o.jifunpayMoney;
        }
        return map("id", pay.id, "orderId", String.join(",", pay.orderIds), "payMoney", round(money), "jifun", jifun);
    }

    /** The user's payment named by pid with orders still to pay; null with a reply on failure. */
    private Payment payment(Reply[] failure, boolean money) {
        Payment pay = d.payments.get(s("pid"));
        if (pay == null || !pay.account.equals(user.account)) {
            failure[0] = Reply.fail("404", "支付单不存在");
        } else if (unpaid(pay).isEmpty()) {
            failure[0] = Reply.fail("207", "订单已支付或已关闭");
        } else if (money && (double) payMap(pay).get("payMoney") <= 0) {
            failure[0] = Reply.fail("208", "该订单无需支付现金，请用积分支付");
        }
        return failure[0] == null ? pay : null;
    }

    private Reply coupons() {
        List<String> shops = ids(s("shopIds"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : d.coupons) {
            if (text(c, "shopId").isEmpty() || shops.contains(text(c, "shopId"))) list.add(c);
        }
        return Reply.ok(list);
    }

    /** Pays orders that cost no money with the user's points. */
    private Reply jifenPay() {
        Reply[] failure = new Reply[1];
        Payment pay = payment(failure, false);
        if (pay == null) return failure[0];
        Map<String, Object> due = payMap(pay);
        if ((double) due.get("payMoney") > 0) return Reply.fail("208", "该订单需支付现金，不能只用积分支付");
        int jifun = (int) due.get("jifun");
        if (user.jifun < jifun) return Reply.fail("209", "积分不足");
        for (Order o : unpaid(pay)) {
            o.orderStatus = 2;
            o.payType = 5;
            for (OrderItem i : o.items) {
                Product p = d.product(i.productId);
                if (p != null) p.saleCounts += i.buyNum;
            }
        }
        if (jifun > 0) addJifun(user, 2, jifun, "积分兑换 订单" + due.get("orderId"));
        return Reply.ok("支付成功", null);
    }

    /** The parameters the app hands to WeChat; the orders stay unpaid (no payment service here). */
    private Reply wxPay() {
        Reply[] failure = new Reply[1];
        Payment pay = payment(failure, true);
        if (pay == null) return failure[0];
        Map<String, String> p = new TreeMap<>();
        p.put("appid", d.wxAppId);
        p.put("partnerid", d.wxPartnerId);
        // A real WeChat prepay id comes from WeChat's unified-order call; this one is built
        // locally from the payment id and the current time, so WeChat has never issued it.
        p.put("prepayid", "wx" + pay.id + Long.toHexString(System.currentTimeMillis()));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(RANDOM.nextLong()));
        p.put("timestamp", str(System.currentTimeMillis() / 1000));
        String sign = ShopServer.md5(join(p, false) + "&key=" + d.payKey).toUpperCase();
        return Reply.ok(map("appid", p.get("appid"), "partnerid", p.get("partnerid"), "prepayid", p.get("prepayid"),
                "package", p.get("package"), "nonceStr", p.get("noncestr"), "timeStamp", p.get("timestamp"), "sign", sign));
    }

    /** The order string the app hands to Alipay; the orders stay unpaid (no payment service here). */
    private Reply zfbPay() {
        Reply[] failure = new Reply[1];
        Payment pay = payment(failure, true);
        if (pay == null) return failure[0];
        Map<String, Object> due = payMap(pay);
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", d.zfbAppId);
        p.put("biz_content", ShopServer.GSON.toJson(map("out_trade_no", pay.id, "total_amount", money((double) due.get("payMoney")),
                "subject", "订单" + due.get("orderId"), "product_code", "QUICK_MSECURITY_PAY")));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "MD5");
        p.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        p.put("version", "1.0");
        String sign = ShopServer.md5(join(p, false) + d.payKey);
        return Reply.ok(join(p, true) + "&sign=" + sign);
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (s.length() > 0) s.append('&');
            s.append(e.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        }
        return s.toString();
    }

    private Reply orderList() {
        List<Order> list = new ArrayList<>();
        for (Order o : user.orders) {
            if (matches(str(o.orderStatus), s("orderStatus"))) list.add(o);
        }
        return Reply.ok(mapAll(page(list), this::orderMap));
    }

    private Order myOrder(String id) {
        for (Order o : user.orders) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    private Reply orderShow() {
        Order o = myOrder(s("id"));
        return o == null ? Reply.fail("404", "订单不存在") : Reply.ok(orderMap(o));
    }

    /** Closes an unpaid order and puts its goods back in stock. */
    private Reply orderCancel() {
        Order o = myOrder(s("id"));
        if (o == null) return Reply.fail("404", "订单不存在");
        if (o.orderStatus != 1) return Reply.fail("207", "只有待支付的订单可以取消");
        o.orderStatus = 4;
        for (OrderItem i : o.items) {
            Product p = d.productOfSku(i.pid);
            if (p != null) ShopData.sku(p, i.pid).stock += i.buyNum;
        }
        return Reply.ok("订单已取消", null);
    }

    private Reply orderFinish() {
        Order o = myOrder(s("id"));
        if (o == null) return Reply.fail("404", "订单不存在");
        if (o.orderStatus != 3) return Reply.fail("207", "只有已发货的订单可以确认收货");
        o.orderStatus = 5;
        return Reply.ok("已确认收货", null);
    }

    private Reply payAgain() {
        Order o = myOrder(s("oid"));
        if (o == null) return Reply.fail("404", "订单不存在");
        if (o.orderStatus != 1) return Reply.fail("207", "订单已支付或已关闭");
        Payment pay = new Payment();
        pay.id = d.nextId();
        pay.account = user.account;
        pay.orderIds.add(o.id);
        d.payments.put(pay.id, pay);
        return Reply.ok(payMap(pay));
    }

    private Map<String, Object> orderMap(Order o) {
        Shop s = d.shop(o.shopId);
        List<Map<String, Object>> items = mapAll(o.items, i -> map("productName", i.productName, "productImg", i.productImg,
                "buyNum", i.buyNum, "salePrice", i.salePrice, "lastMoney", i.salePrice));
        return map("id", o.id, "shopName", s == null ? "" : s.shopName, "createTime", o.createTime,
                "orderStatus", o.orderStatus, "payType", o.payType, "orderMoney", o.orderMoney,
                "expressMoney", o.expressMoney, "jifunpayMoney", o.jifunpayMoney,
                "receiverFullname", o.receiverFullname, "receiverTel", o.receiverTel,
                "receiverProvince", o.receiverProvince, "receiverCity", o.receiverCity, "receiverAddr", o.receiverAddr,
                "expressCompany", o.expressCompany, "expressNum", o.expressNum, "expressDate", o.expressDate,
                "items", items);
    }

    private Reply jifunList() {
        List<JifunRecord> list = new ArrayList<>();
        for (JifunRecord r : user.jifunRecords) {
            if (matches(str(r.jifunZf), s("jifunZf"))) list.add(r);
        }
        return Reply.ok(mapAll(page(list), r -> map("jifunTitle", r.jifunTitle, "jifunZf", r.jifunZf,
                "jifunMoney", r.jifunMoney, "createTime", r.createTime)));
    }

    private void addJifun(User u, int zf, int amount, String title) {
        JifunRecord r = new JifunRecord();
        r.jifunTitle = title;
        r.jifunZf = zf;
        r.jifunMoney = amount;
        r.createTime = System.currentTimeMillis();
        u.jifunRecords.add(0, r);
        u.jifun += zf == 1 ? amount : -amount;
    }

    /** Its own envelope: shipperName and logisticCode at the top, the steps in redata, oldest first. */
    private Reply courier() {
        String no = s("expNo");
        ShopData.Express e = d.expresses.get(no);
        List<ShopData.Step> steps = e == null ? new ArrayList<>() : e.steps;
        String shipper = e == null ? s("expName") : e.shipperName;
        if (e == null) {
            // A number known only from an order: the steps the order itself tells.
            for (User u : d.users) {
                for (Order o : u.orders) {
                    if (no.equals(o.expressNum) && o.expressDate > 0) {
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        steps.add(new ShopData.Step("商家已发货，" + o.expressCompany + "已揽收", fmt.format(new Date(o.expressDate))));
                        steps.add(new ShopData.Step("快件已发往 " + o.receiverCity, fmt.format(new Date(o.expressDate + 3600000))));
                    }
                }
            }
        }
        if (steps.isEmpty()) return Reply.fail("404", "暂无物流信息");
        Reply r = Reply.ok("查询成功", steps);
        r.body.put("shipperName", shipper);
        r.body.put("logisticCode", no);
        return r;
    }

    // ---------------------------------------------------------------- helpers

    /** A form field, "" when it was not sent. */
    private String s(String key) {
        return f.getOrDefault(key, "");
    }

    private static int intOf(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(Object o) {
        return String.valueOf(o);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>(Arrays.asList(joined.split(",")));
        ids.replaceAll(String::trim);
        return ids;
    }

    /** The page named by pageIndex (from 1) and pageSize (10 when not sent); empty past the end. */
    private <T> List<T> page(List<T> all) {
        int size = Math.max(1, intOf(s("pageSize"), 10));
        int from = (Math.max(1, intOf(s("pageIndex"), 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> List<Map<String, Object>> mapAll(List<T> list, java.util.function.Function<T, Map<String, Object>> fn) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (T t : list) out.add(fn.apply(t));
        return out;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
