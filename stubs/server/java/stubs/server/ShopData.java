package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's server (not served here): the in-memory state of {@link ShopServer},
 * loaded from the plain data file stubs/server/shop-data.json. Field names are the file's keys.
 * Tests may change anything here (e.g. {@code version.versionMun}, {@code user("...").jifun}).
 */
public class ShopData {

    public Version version;
    /** Pages by getId (rest_info_show) and the web pages: {title, content}. */
    public Map<String, JsonObject> pages;
    public List<Shop> shops;
    public List<Designer> designers;
    public List<Category> categories;
    public List<Product> products;
    /** Passed through as stored, picked by bannersType. */
    public List<JsonObject> banners;
    /** Passed through as stored, picked by layoutGroup. */
    public List<JsonObject> layouts;
    public List<News> news;
    public List<String> hotWords;
    public List<JsonObject> payWays;
    public List<JsonObject> coupons;
    /** Freight of a city when it differs from the shop's own. */
    public Map<String, Double> freightByCity;
    /** Points given at registration. */
    public int newUserJifun;
    public List<User> users;
    /** Courier traces by express number, oldest step first. */
    public Map<String, Express> expresses;
    /** Last number given to a new order, payment or address. */
    public long seq;
    /** WeChat and Alipay application ids and the key the payment parameters are signed with. */
    public String wxAppId, wxPartnerId, zfbAppId, payKey;

    // Made while running.
    public Map<String, String> tokens = new HashMap<>();
    /** Verification codes by account. */
    public Map<String, String> codes = new HashMap<>();
    public Map<String, Payment> payments = new HashMap<>();
    public List<String[]> feedback = new ArrayList<>();
    /** Uploaded files by name: content type and bytes. */
    public Map<String, Object[]> uploads = new LinkedHashMap<>();

    public static class Version {
        public int versionMun;
        public String versionName, showTxt, note;
    }

    public static class Shop {
        public String id, shopName, showImg, introduce;
        public double freight, freeOver;
    }

    public static class Designer {
        public String did, designerName, introduce, content, headImg, firstLetter;
    }

    public static class Category {
        public String id, pid, categoryName;
    }

    public static class Product {
        public String id, shopId, categoryId, designerId, productName, imagePath, priceName, introduce;
        public double marketPrice;
        /** Most one user may buy at once; 0 means no limit but the stock. */
        public int limit, saleCounts;
        public List<String> imgList = new ArrayList<>();
        public List<Spec> specList = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }

    public static class Spec {
        public String specName;
        public List<String> values = new ArrayList<>();
    }

    /** One sellable version of a product: one value of each spec. */
    public static class Sku {
        public String id;
        public List<String> specs = new ArrayList<>();
        public double price;
        public int jifun, stock;
    }

    public static class News {
        public String id, newsGroup, showClass, titles, newsImg, content;
        public int showIndex, clickNum, praiseNum;
        public long createTime;
    }

    public static class User {
        public String account, pwd, nick, headImg;
        public int jifun;
        public List<Address> addresses = new ArrayList<>();
        /** Product ids, newest first. */
        public List<String> favorites = new ArrayList<>();
        public List<CartItem> cart = new ArrayList<>();
        /** Newest first. */
        public List<JifunRecord> jifunRecords = new ArrayList<>();
        /** Ids of the news the user liked. */
        public List<String> praised = new ArrayList<>();
        /** Newest first. */
        public List<Order> orders = new ArrayList<>();
    }

    public static class Address {
        public String id, shipTo, phone, province, city, addr;
        public int isDefault;
    }

    public static class CartItem {
        /** SKU id. */
        public String pid;
        public int num, ischeck;
    }

    public static class JifunRecord {
        public String jifunTitle;
        /** 1 gained, 2 spent. */
        public int jifunZf, jifunMoney;
        public long createTime;
    }

    /** Status 1 待支付, 2 待发货, 3 已发货, 4 关闭, 5 完成; payType 1 货到付款, 2 微信, 3 支付宝, 4 网银, 5 积分. */
    public static class Order {
        public String id, shopId, receiverFullname, receiverTel, receiverProvince, receiverCity,
                receiverAddr, expressCompany, expressNum;
        /** The invoice asked for with the order; null when none. */
        public String invoiceType, invoiceName, invoiceDetail;
        public double orderMoney, expressMoney;
        public int jifunpayMoney, orderStatus, payType;
        public long createTime, expressDate;
        public List<OrderItem> items = new ArrayList<>();
    }

    public static class OrderItem {
        /** SKU id. */
        public String pid, productId, productName, productImg;
        public int buyNum;
        public double salePrice;
    }

    public static class Express {
        public String shipperName;
        public List<Step> steps = new ArrayList<>();
    }

    public static class Step {
        public String acceptStation, acceptTime;

        public Step(String acceptStation, String acceptTime) {
            this.acceptStation = acceptStation;
            this.acceptTime = acceptTime;
        }
    }

    /** One payment covers the orders made together. */
    public static class Payment {
        public String id, account;
        public List<String> orderIds = new ArrayList<>();
    }

    public static ShopData load(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            ShopData d = new Gson().fromJson(in, ShopData.class);
            for (User u : d.users) {
                // A user written with only some keys still gets empty lists.
                User empty = new User();
                if (u.addresses == null) u.addresses = empty.addresses;
                if (u.favorites == null) u.favorites = empty.favorites;
                if (u.cart == null) u.cart = empty.cart;
                if (u.jifunRecords == null) u.jifunRecords = empty.jifunRecords;
                if (u.praised == null) u.praised = empty.praised;
                if (u.orders == null) u.orders = empty.orders;
            }
            return d;
        }
    }

    public String nextId() {
        return String.valueOf(++seq);
    }

    public User user(String account) {
        for (User u : users) {
            if (u.account.equals(account)) return u;
        }
        return null;
    }

    /** The user a token names, or null. */
    public User userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    /** Makes a new token for the account, as a login does. */
    public String login(String account) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public Shop shop(String id) {
        for (Shop s : shops) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    public Designer designer(String did) {
        for (Designer d : designers) {
            if (d.did.equals(did)) return d;
        }
        return null;
    }

    public Category category(String id) {
        for (Category c : categories) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    public Product product(String id) {
        for (Product p : products) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    /** The product that holds the SKU, or null. */
    public Product productOfSku(String skuId) {
        for (Product p : products) {
            if (sku(p, skuId) != null) return p;
        }
        return null;
    }

    public static Sku sku(Product p, String skuId) {
        for (Sku s : p.skus) {
            if (s.id.equals(skuId)) return s;
        }
        return null;
    }

    public News newsItem(String id) {
        for (News n : news) {
            if (n.id.equals(id)) return n;
        }
        return null;
    }

    /** The order with that id and the user who made it, or null. */
    public Object[] order(String id) {
        for (User u : users) {
            for (Order o : u.orders) {
                if (o.id.equals(id)) return new Object[]{u, o};
            }
        }
        return null;
    }

    /** True when the category is the given one or lies below it. */
    public boolean inCategory(String categoryId, String root) {
        for (Category c = category(categoryId); c != null; c = category(c.pid)) {
            if (c.id.equals(root)) return true;
        }
        return root.equals(categoryId);
    }
}
