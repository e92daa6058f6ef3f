/*
 * Stand-in for the store's server (ApiClient.Base_url) and the loyalty server (Base_url_Loyalty),
 * which can't be had here: a small JDK HTTP server on 127.0.0.1 that answers the endpoints the app
 * calls from the data in store-data.json beside this file, and keeps what the app sends. Every
 * answer is HTTP 200 with a JSON object, as the app's client expects.
 */
package com.kk.farmstore.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreServer {
    private static StoreServer running;

    private final HttpServer http;
    private JSONObject data;

    private StoreServer(int port) throws Exception {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("farmstore.base_url", base + "/farmstore/api/FarmStore/");
        System.setProperty("farmstore.loyalty_url", base + "/LoyaltyWebAPI/LoyaltyWebAPI/");
    }

    /** Starts the server once (port 0 takes a free one) and points the app's base URLs at it. */
    public static synchronized StoreServer start(int port) throws Exception {
        if (running == null) {
            running = new StoreServer(port);
        }
        return running;
    }

    /** Forgets everything kept and reads the data file again. */
    public synchronized void reset() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/store-data.json")), StandardCharsets.UTF_8));
        // society sales are dated relative to the day the server starts
        for (JSONObject sale : each(data.getJSONArray("society_sales"))) {
            sale.put("Date", java.time.LocalDate.now().minusDays(sale.getInt("DaysAgo")).toString());
        }
    }

    /** The server's current state, as the endpoints read and change it. */
    public synchronized JSONObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            JSONObject answer;
            synchronized (this) {
                answer = answer(name, query, body.toString("UTF-8"));
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer(String name, Map<String, String> query, String body) throws Exception {
        switch (name) {
            case "FarmLogin":
                return login(query.get("Username"), query.get("Password"));
            case "FarmProductMaster":
                return productMaster(query.get("StoreID"));
            case "getHotKey":
                return hotKeys(query.get("StoreID"));
            case "FarmOrderInsert":
                return insertOrder(new JSONObject(body));
            case "GetSalesStoresDetails":
                return salesOfMobile(query.get("MobileNo"), query.get("StoreID"));
            case "getSaleReturnInfo":
                return saleReturnInfo(query.get("SaleID"));
            case "UpdateSaleReturn":
                return updateSaleReturn(new JSONArray(body));
            case "getFarmStoreSaleReport":
                return saleReport(query.get("SaleDate"), query.get("StoreID"), query.get("Userid"), query.get("Urole"));
            case "StoreDump_ProductMaster":
                return dumpProducts(query.get("StoreID"));
            case "StoreDump_Insert":
                return insertDump(new JSONObject(body));
            case "SocietySalesReport":
                return societyReport(query.get("Date"), query.get("userid"), query.get("ReportType"), query.get("orderid"));
            case "cancelsocierty":
                return cancelSocietyOrder(query.get("order_id"));
            case "GetCustomerByMobile":
                return customerByMobile(query.get("MobileNo"), query.get("CustomerName"), query.get("StoreID"));
            case "FarmStorePassSubscription":
                return passSubscription(new JSONObject(body));
            case "CustomerSearch":
                return loyaltySearch(new JSONObject(body).getString("SearchData"));
            case "SendOTP":
                return sendOtp(new JSONObject(body).getString("MobileNo"));
            case "CustomerInsertUpdate":
                return enrol(new JSONObject(body));
            case "Earn":
                return earn(new JSONObject(body));
            case "SRListAttendancewise":
                return staffPresent(query.get("dcid"));
            case "GetOrderDetailsStoreassgin":
                return onlineOrders(query.get("Store"), false);
            case "GetOrderDetailsStore":
                return onlineOrders(query.get("DepoId"), true);
            case "OrderAssignmentDC":
                return assignOrders(new JSONArray(body), query.get("SRID"));
            case "OrderAssignmentDunzo":
                return assignOrders(new JSONArray(body), "partner");
            case "BikerOrderAssign":
                return shortItems(new JSONObject(body), query.get("UserID"));
            case "Void":
                return voidPoints(new JSONObject(body));
            default:
                return status("404");
        }
    }

    private JSONObject login(String username, String password) throws Exception {
        for (JSONObject user : each(data.getJSONArray("users"))) {
            boolean known = user.getString("User_ID").equalsIgnoreCase(username) || user.getString("MobileNo").equals(username);
            if (known && user.getString("Password").equals(password)) {
                JSONObject details = new JSONObject(store(user.getString("PlantCode")).toString());
                for (String key : new String[]{"UserID", "User_ID", "FirstName", "LastName", "Role", "EmailID", "MobileNo", "loginstatus"}) {
                    details.put(key, user.getString(key));
                }
                return status("200").put("LoginDetails", details);
            }
        }
        return status("401");
    }

    private JSONObject productMaster(String storeId) throws Exception {
        JSONArray products = new JSONArray();
        for (JSONObject p : each(data.getJSONArray("products"))) {
            if (p.getString("StoreID").equals(storeId) && p.getDouble("stock") > 0) {
                JSONObject row = new JSONObject(p.toString());
                row.put("IndentQty", p.getDouble("stock"));
                products.put(row);
            }
        }
        if (products.length() == 0) {
            return status("401");
        }
        return status("200").put("ProductMaster", products)
                .put("ProductGroupMaster", ofStore("markdowns", storeId))
                .put("PromoCode", ofStore("promocodes", storeId))
                .put("HotKey", hotKeys(storeId).optJSONArray("HotKey"));
    }

    private JSONObject hotKeys(String storeId) throws Exception {
        JSONArray keys = ofStore("hotkeys", storeId);
        if (keys.length() == 0) {
            return status("401").put("HotKey", keys);
        }
        for (JSONObject key : each(keys)) {
            key.put("productName", product(storeId, key.getInt("ProductID")).getString("ProductName"));
        }
        return status("200").put("HotKey", keys);
    }

    // Keeps the order under a new bill number and takes its lines off the store's stock; the same
    // order sent again gets its first bill number back.
    private JSONObject insertOrder(JSONObject order) throws Exception {
        JSONArray orders = data.getJSONArray("orders");
        for (JSONObject kept : each(orders)) {
            if (kept.optString("SaleID").equals(order.optString("SaleID")) && !order.optString("SaleID").isEmpty()) {
                return status("200").put("BillNo", kept.getString("bill_number"));
            }
        }
        String storeId = order.getString("StoreID");
        JSONArray lines = order.getJSONArray("FarmOrderDetail");
        for (JSONObject line : each(lines)) {
            if (product(storeId, line.getInt("ProductID")).getDouble("stock") < line.getDouble("Quantity")) {
                return status("401").put("message", "Stock not available for " + line.optString("Productname"));
            }
        }
        for (int i = 0; i < lines.length(); i++) {
            JSONObject p = product(storeId, lines.getJSONObject(i).getInt("ProductID"));
            p.put("stock", p.getDouble("stock") - lines.getJSONObject(i).getDouble("Quantity"));
        }
        order = new JSONObject(order.toString());
        for (int i = 0; i < lines.length(); i++) {
            order.getJSONArray("FarmOrderDetail").getJSONObject(i).put("SaleDetailID", (orders.length() + 1) * 100 + i + 1).put("Returned", 0.0);
        }
        String billNo = storeId + String.format("%05d", orders.length() + 1);
        orders.put(order.put("bill_number", billNo));
        return status("200").put("BillNo", billNo);
    }

    private JSONObject salesOfMobile(String mobile, String storeId) throws Exception {
        JSONArray bills = new JSONArray();
        for (JSONObject order : each(data.getJSONArray("orders"))) {
            if (order.optString("mobile_number").equals(mobile) && order.getString("StoreID").equals(storeId)) {
                bills.put(order);
            }
        }
        return status("200").put("PrintData", bills);
    }

    private JSONObject order(String billNo) throws Exception {
        for (JSONObject order : each(data.getJSONArray("orders"))) {
            if (order.getString("bill_number").equals(billNo)) {
                return order;
            }
        }
        return null;
    }

    // The lines of a kept bill that can still be returned.
    private JSONObject saleReturnInfo(String billNo) throws Exception {
        JSONArray lines = new JSONArray();
        JSONObject order = order(billNo);
        if (order != null) {
            for (JSONObject line : each(order.getJSONArray("FarmOrderDetail"))) {
                double left = line.getDouble("Quantity") - line.getDouble("Returned");
                if (left > 0 && line.optInt("free_item") == 0) {
                    lines.put(new JSONObject().put("SaleDetailID", line.getInt("SaleDetailID")).put("ProductID", line.getString("ProductID"))
                            .put("ProductName", line.getString("Productname")).put("Quantity", left).put("Rate", line.getDouble("Rate"))
                            .put("SubTotalamount", left * line.getDouble("Rate"))
                            .put("UOMName", product(order.getString("StoreID"), line.getInt("ProductID")).getString("UOM"))
                            .put("TotalAmount", order.getDouble("TotalAmount")).put("DiscountedCash", order.getDouble("DiscountedCash"))
                            .put("MobileNo", order.getString("mobile_number")));
                }
            }
        }
        return status("200").put("SaleReturnInfo", lines);
    }

    // Records the returned quantities against the bill's lines and puts them back into stock.
    private JSONObject updateSaleReturn(JSONArray rows) throws Exception {
        List<Object[]> accepted = new ArrayList<>();
        for (JSONObject row : each(rows)) {
            double qty = row.optDouble("ReturnQuantity", 0);
            if (qty <= 0) {
                continue;
            }
            for (JSONObject order : each(data.getJSONArray("orders"))) {
                for (JSONObject line : each(order.getJSONArray("FarmOrderDetail"))) {
                    if (line.optInt("SaleDetailID") == row.getInt("saleDetailID")) {
                        if (qty > line.getDouble("Quantity") - line.getDouble("Returned")) {
                            return status("401");
                        }
                        accepted.add(new Object[]{order, line, qty, row});
                    }
                }
            }
        }
        if (accepted.isEmpty()) {
            return status("401");
        }
        for (Object[] a : accepted) {
            JSONObject order = (JSONObject) a[0], line = (JSONObject) a[1], row = (JSONObject) a[3];
            double qty = (Double) a[2];
            line.put("Returned", line.getDouble("Returned") + qty);
            JSONObject p = product(order.getString("StoreID"), line.getInt("ProductID"));
            p.put("stock", p.getDouble("stock") + qty);
            data.getJSONArray("returns").put(new JSONObject().put("bill_number", order.getString("bill_number"))
                    .put("StoreID", order.getString("StoreID")).put("ReturnDate", java.time.LocalDate.now().toString()).put("UserID", row.optString("ReturnBy"))
                    .put("ProductID", line.getString("ProductID")).put("Quantity", qty).put("Amount", qty * line.getDouble("Rate"))
                    .put("Remark", row.optString("ReturnRemark")));
        }
        return status("200");
    }

    // Takes back the points a bill earned, in proportion to the amount returned.
    private JSONObject voidPoints(JSONObject request) throws Exception {
        JSONObject loyalty = data.getJSONObject("loyalty");
        JSONObject customer = member(request.getString("MobileNo"));
        JSONObject order = order(request.getString("InvoiceNo"));
        data.getJSONArray("voids").put(request);
        if (customer == null || order == null) {
            return table("01", "Invoice or customer not found");
        }
        double earned = 0;
        for (JSONObject earn : each(loyalty.getJSONArray("earns"))) {
            if (earn.getString("InvoiceNo").equals(order.getString("SaleID")) || earn.getString("InvoiceNo").equals(order.getString("bill_number"))) {
                earned += earn.getDouble("Points");
            }
        }
        double voided = Math.min(customer.getDouble("AvailablePoints"),
                Math.round(earned * request.getDouble("InvoiceAmt") / order.getDouble("TotalAmount") * 100) / 100.0);
        customer.put("AvailablePoints", customer.getDouble("AvailablePoints") - voided);
        return table("00", "Success").put("Table1", new JSONArray().put(new JSONObject().put("TxnType", "06")
                .put("CounterId", request.getString("CounterId")).put("MobileNo", customer.getString("MobileNo"))
                .put("CustomerName", customer.getString("CustomerName")).put("AvailablePoints", customer.getDouble("AvailablePoints"))
                .put("PointsVoided", voided)));
    }

    // The day's sales of a store summed from the kept orders and returns: per user (a role other than
    // 64 sees only its own) and for the whole store.
    private JSONObject saleReport(String date, String storeId, String userId, String role) throws Exception {
        Map<String, double[]> users = new java.util.TreeMap<>();
        double[] store = new double[7];
        for (JSONObject order : each(data.getJSONArray("orders"))) {
            if (order.getString("StoreID").equals(storeId) && order.getString("SaleDate").startsWith(date)
                    && (role.equals("64") || order.getString("UserID").equals(userId))) {
                double[] sums = users.computeIfAbsent(order.getString("UserID"), k -> new double[7]);
                String[] keys = {"TotalAmount", "TotalCash", "TotalCard", "TotalUPI", "TotalEComID", "DiscountedCash"};
                for (int i = 0; i < keys.length; i++) {
                    sums[i] += order.optDouble(keys[i], 0);
                    store[i] += order.optDouble(keys[i], 0);
                }
                store[6]++;
            }
        }
        if (users.isEmpty()) {
            return status("401");
        }
        String storeName = store(storeId).getString("PlantName");
        JSONArray rows = new JSONArray();
        for (Map.Entry<String, double[]> user : users.entrySet()) {
            double returned = 0;
            for (JSONObject r : each(data.getJSONArray("returns"))) {
                if (r.getString("UserID").equals(user.getKey()) && r.getString("StoreID").equals(storeId) && r.getString("ReturnDate").equals(date)) {
                    returned += r.getDouble("Amount");
                }
            }
            JSONObject who = null;
            for (JSONObject u : each(data.getJSONArray("users"))) {
                who = u.getString("UserID").equals(user.getKey()) ? u : who;
            }
            rows.put(totals(user.getValue(), date, storeName).put("UserID", user.getKey())
                    .put("UserName", who.getString("FirstName") + " " + who.getString("LastName")).put("LoginID", who.getString("User_ID"))
                    .put("TotalReturnAmount", String.format("%.2f", returned)));
        }
        JSONObject summary = totals(store, date, storeName).put("ordercount", String.valueOf((int) store[6]))
                .put("AVG", String.format("%.2f", store[0] / store[6]));
        return status("200").put("SaleReport", rows).put("SaleReportSummery", new JSONArray().put(summary));
    }

    private static JSONObject totals(double[] sums, String date, String storeName) throws Exception {
        JSONObject row = new JSONObject().put("SaleDate", date).put("StoreName", storeName);
        String[] keys = {"TotalAmount", "TotalCash", "TotalCard", "TotalUPI", "TotalECom", "TotalDiscount"};
        for (int i = 0; i < keys.length; i++) {
            row.put(keys[i], String.format("%.2f", sums[i]));
        }
        return row;
    }

    // The dump remarks and the store's products that can be dumped.
    private JSONObject dumpProducts(String storeId) throws Exception {
        JSONArray remarks = new JSONArray();
        for (int i = 0; i < data.getJSONArray("dump_remarks").length(); i++) {
            remarks.put(new JSONObject().put("HeaderName", data.getJSONArray("dump_remarks").getString(i)));
        }
        JSONArray products = new JSONArray();
        for (JSONObject p : each(data.getJSONArray("products"))) {
            if (p.getString("StoreID").equals(storeId)) {
                products.put(new JSONObject().put("ProductGroupID", p.getInt("ProductGroup_Code")).put("ProductGroup_Name", p.getString("ProductGroup_Name"))
                        .put("ProductID", p.getInt("Product_Code")).put("ProductName", p.getString("ProductName"))
                        .put("SKUNAME", p.getString("ProductName") + " " + p.getString("UOM")).put("skuid", p.getInt("Product_Code"))
                        .put("uomid", p.getInt("UOM_Code")).put("UOMName", p.getString("UOM")));
            }
        }
        return status(products.length() == 0 ? "401" : "200").put("StoreDump_Header", remarks).put("StoreDump_ProductMaster", products);
    }

    // Keeps a dump and takes its quantity off that product's stock.
    private JSONObject insertDump(JSONObject dump) throws Exception {
        double qty = dump.optDouble("DumpQuantity", 0);
        JSONObject p = product(dump.getString("CDCID"), dump.getInt("ProductId"));
        if (!(qty > 0) || qty > p.getDouble("stock") || dump.optString("Remark").isEmpty()) {
            return status("401");
        }
        p.put("stock", p.getDouble("stock") - qty);
        data.getJSONArray("dumps").put(dump);
        return status("200");
    }

    // Society sales of a user on a date: 1 sums them by product, 2 lists the invoices, 3 gives one
    // invoice's products.
    private JSONObject societyReport(String date, String userId, String type, String orderId) throws Exception {
        Map<String, JSONObject> rows = new java.util.LinkedHashMap<>();
        for (JSONObject sale : each(data.getJSONArray("society_sales"))) {
            if (!sale.getString("Date").equals(date) || !sale.getString("userid").equals(userId)
                    || (type.equals("3") && !sale.getString("OrderId").equals(orderId))) {
                continue;
            }
            JSONObject store = store(sale.getString("StoreID"));
            double invoice = 0;
            for (JSONObject item : each(sale.getJSONArray("items"))) {
                double amount = item.getDouble("Quantity") * item.getDouble("Rate");
                invoice += amount;
                if (!type.equals("2")) {
                    String key = type.equals("1") ? item.getString("ProductID") : rows.size() + "";
                    JSONObject row = rows.get(key);
                    if (row == null) {
                        row = new JSONObject(sale.toString()).put("StoreName", store.getString("PlantName"))
                                .put("ProductID", item.getString("ProductID")).put("ProductName", item.getString("ProductName"))
                                .put("Rate", item.getString("Rate")).put("Quantity", 0.0).put("Amount", 0.0);
                        row.remove("items");
                        rows.put(key, row);
                    }
                    row.put("Quantity", row.getDouble("Quantity") + item.getDouble("Quantity")).put("Amount", row.getDouble("Amount") + amount);
                }
            }
            if (type.equals("2")) {
                rows.put(sale.getString("OrderId"), new JSONObject().put("OrderId", sale.getString("OrderId")).put("StoreName", store.getString("PlantName"))
                        .put("SocietyName", sale.getString("SocietyName")).put("AreaName", sale.getString("AreaName"))
                        .put("CustomerName", sale.getString("CustomerName")).put("Amount", invoice).put("SRName", sale.getString("SRName"))
                        .put("paymentMode", sale.getString("paymentMode")));
            }
        }
        JSONArray report = new JSONArray();
        for (JSONObject row : rows.values()) {
            report.put(row);
        }
        return status(report.length() == 0 ? "401" : "200").put("Report", report);
    }

    private JSONObject cancelSocietyOrder(String orderId) throws Exception {
        JSONArray sales = data.getJSONArray("society_sales");
        for (int i = 0; i < sales.length(); i++) {
            if (sales.getJSONObject(i).getString("OrderId").equals(orderId)) {
                sales.remove(i);
                return status("200");
            }
        }
        return status("401");
    }

    // Finds the store's customer of a mobile, or creates one when a name comes with it; "123" is the
    // walk-in customer.
    private JSONObject customerByMobile(String mobile, String name, String storeId) throws Exception {
        if (mobile.equals("123")) {
            return status("200").put("CustomerInfo", new JSONObject().put("Customer_Code", "1").put("CustomerName", "Walk-in Customer"));
        }
        JSONArray customers = data.getJSONArray("customers");
        for (JSONObject customer : each(customers)) {
            if (customer.getString("MobileNo").equals(mobile) && customer.getString("StoreID").equals(storeId)) {
                return status("200").put("CustomerInfo", customer);
            }
        }
        if (name == null || name.isEmpty()) {
            return status("401");
        }
        JSONObject customer = new JSONObject().put("Customer_Code", String.valueOf(1001 + customers.length()))
                .put("CustomerName", name).put("MobileNo", mobile).put("StoreID", storeId);
        customers.put(customer);
        return status("200").put("CustomerInfo", customer);
    }

    // Keeps a paid pass; one pass QR serves one subscription.
    private JSONObject passSubscription(JSONObject subscription) throws Exception {
        for (JSONObject kept : each(data.getJSONArray("subscriptions"))) {
            if (kept.getString("QRCode").equals(subscription.getString("QRCode"))) {
                return status("401");
            }
        }
        data.getJSONArray("subscriptions").put(subscription);
        return status("200");
    }

    private JSONObject loyaltySearch(String mobile) throws Exception {
        JSONObject customer = member(mobile);
        if (customer == null) {
            return table("06", "Customer not enrolled");
        }
        double points = customer.getDouble("AvailablePoints");
        return table("00", "Success").put("Table1", new JSONArray().put(new JSONObject(customer.toString()).put("TxnType", "02")
                .put("CounterId", "").put("PointsAsAmt", points).put("BillDiscountPercentage", 0)));
    }

    private JSONObject sendOtp(String mobile) throws Exception {
        String otp = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        data.getJSONObject("loyalty").getJSONObject("otps").put(mobile, otp);
        return table("00", "Success").put("Table1", new JSONArray().put(new JSONObject().put("OTPValue", otp)));
    }

    private JSONObject enrol(JSONObject request) throws Exception {
        JSONObject customer = member(request.getString("MobileNo"));
        if (customer == null) {
            customer = new JSONObject().put("MobileNo", request.getString("MobileNo")).put("AvailablePoints", 0.0)
                    .put("CardNo", "KP" + (1000 + data.getJSONObject("loyalty").getJSONArray("customers").length()))
                    .put("EnrolledOn", java.time.LocalDate.now().toString());
            data.getJSONObject("loyalty").getJSONArray("customers").put(customer);
        }
        customer.put("CustomerName", (request.optString("FirstName") + " " + request.optString("LastName")).trim());
        return table("00", "Success").put("Table1", new JSONArray().put(new JSONObject().put("MobileNo", customer.getString("MobileNo"))
                .put("CustomerName", customer.getString("CustomerName"))));
    }

    // Adds the points a bill grants (earn_percent of its amount) to the member, once a bill.
    private JSONObject earn(JSONObject request) throws Exception {
        JSONObject loyalty = data.getJSONObject("loyalty");
        JSONObject customer = member(request.getString("MobileNo"));
        if (customer == null) {
            return table("01", "Customer not enrolled");
        }
        for (JSONObject earned : each(loyalty.getJSONArray("earns"))) {
            if (earned.getString("InvoiceNo").equals(request.getString("InvoiceNo"))) {
                return table("01", "Points already earned for this bill");
            }
        }
        double points = Math.round(request.getDouble("InvoiceAmt") * loyalty.getDouble("earn_percent")) / 100.0;
        loyalty.getJSONArray("earns").put(new JSONObject().put("InvoiceNo", request.getString("InvoiceNo"))
                .put("MobileNo", customer.getString("MobileNo")).put("Points", points));
        customer.put("AvailablePoints", customer.getDouble("AvailablePoints") + points);
        return table("00", "Success").put("Table1", new JSONArray().put(new JSONObject().put("TxnType", "03")
                .put("CounterId", request.optString("CounterId")).put("MobileNo", customer.getString("MobileNo"))
                .put("CustomerName", customer.getString("CustomerName")).put("AvailablePoints", customer.getDouble("AvailablePoints"))
                .put("PointsEarned", points)));
    }

    private JSONObject staffPresent(String storeId) throws Exception {
        JSONArray present = new JSONArray();
        for (JSONObject staff : each(data.getJSONArray("delivery_staff"))) {
            if (staff.getString("StoreID").equals(storeId) && staff.getBoolean("present")) {
                present.put(staff);
            }
        }
        return status(present.length() == 0 ? "401" : "200").put("SRList", present);
    }

    // The store's online orders: those still waiting for a delivery person, or all with their items.
    // GCMID is the minutes left until the start of the delivery slot.
    private JSONObject onlineOrders(String storeId, boolean withItems) throws Exception {
        JSONArray orders = new JSONArray();
        java.time.format.DateTimeFormatter hhmm = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH);
        for (JSONObject order : each(data.getJSONArray("online_orders"))) {
            if (order.getString("StoreID").equals(storeId) && (withItems || order.isNull("AssignedTo"))) {
                JSONObject row = new JSONObject(order.toString());
                String slot = order.getString("DeliveryTimeSlot");
                long left = slot.isEmpty() ? 0 : java.time.Duration.between(java.time.LocalTime.now(),
                        java.time.LocalTime.parse(slot.substring(0, slot.indexOf("to")).trim(), hhmm)).toMinutes();
                row.put("GCMID", String.valueOf(left));
                if (!withItems) {
                    row.remove("Orderitems");
                }
                orders.put(row);
            }
        }
        return status(orders.length() == 0 ? "401" : "200").put("Orderinfo", orders);
    }

    // Hands waiting orders to a delivery person ("402" while that person holds a previous trip's
    // cash) or to the delivery partner.
    private JSONObject assignOrders(JSONArray orderIds, String assignee) throws Exception {
        for (JSONObject staff : each(data.getJSONArray("delivery_staff"))) {
            if (String.valueOf(staff.getInt("UserName")).equals(assignee) && staff.getBoolean("cash_pending")) {
                return status("402");
            }
        }
        List<JSONObject> orders = new ArrayList<>();
        for (int i = 0; i < orderIds.length(); i++) {
            for (JSONObject order : each(data.getJSONArray("online_orders"))) {
                if (String.valueOf(order.getInt("OrderID")).equals(orderIds.getString(i)) && order.isNull("AssignedTo")) {
                    orders.add(order);
                }
            }
        }
        if (orders.isEmpty() || orders.size() != orderIds.length()) {
            return status("401");
        }
        for (JSONObject order : orders) {
            order.put("AssignedTo", assignee);
        }
        return status("200");
    }

    // Records the items of an order packed short.
    private JSONObject shortItems(JSONObject packing, String userId) throws Exception {
        for (JSONObject order : each(data.getJSONArray("online_orders"))) {
            if (String.valueOf(order.getInt("OrderID")).equals(packing.getString("order_Id"))) {
                JSONArray shortItems = new JSONArray();
                for (JSONObject item : each(packing.getJSONArray("orderitems_selected"))) {
                    if (!item.optBoolean("check")) {
                        shortItems.put(item);
                    }
                }
                order.put("ShortItems", shortItems).put("PackedBy", userId);
                return status("200");
            }
        }
        return status("401");
    }

    private JSONObject member(String mobile) throws Exception {
        for (JSONObject customer : each(data.getJSONObject("loyalty").getJSONArray("customers"))) {
            if (customer.getString("MobileNo").equals(mobile)) {
                return customer;
            }
        }
        return null;
    }

    static JSONObject table(String code, String message) throws Exception {
        return new JSONObject().put("Table", new JSONArray().put(new JSONObject().put("ResponseCode", code).put("ResponseMessage", message)));
    }

    JSONObject store(String plantCode) throws Exception {
        for (JSONObject store : each(data.getJSONArray("stores"))) {
            if (store.getString("PlantCode").equals(plantCode)) {
                return store;
            }
        }
        throw new IllegalArgumentException("no store " + plantCode);
    }

    JSONObject product(String storeId, int productCode) throws Exception {
        for (JSONObject p : each(data.getJSONArray("products"))) {
            if (p.getString("StoreID").equals(storeId) && p.getInt("Product_Code") == productCode) {
                return p;
            }
        }
        throw new IllegalArgumentException("no product " + productCode);
    }

    private JSONArray ofStore(String list, String storeId) throws Exception {
        JSONArray rows = new JSONArray();
        for (JSONObject row : each(data.getJSONArray(list))) {
            if (row.getString("StoreID").equals(storeId)) {
                rows.put(new JSONObject(row.toString()));
            }
        }
        return rows;
    }

    static Iterable<JSONObject> each(JSONArray array) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
        return rows;
    }

    static JSONObject status(String status) throws Exception {
        return new JSONObject().put("status", status);
    }
}
