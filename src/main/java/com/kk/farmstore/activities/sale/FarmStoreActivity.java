/*
 * Runs the sale screen of one counter. Two observers keep the product spinner and the hot-key
 * buttons in step with the database and put the lists in the shared FastItemsMenuLoad holder.
 * addItem reads products back from that holder by spinner position. billItems and offerModel hold
 * the open bill: addItem and applyPromoCode change them, showBill redraws them, and saveBill turns
 * them into an unsynced order, a stock update, a print and, when a mobile is given, a loyalty
 * hand-off before clearing both. Any change to the items drops the offer, so a code must be
 * applied again after the last item is added.
 */
package com.kk.farmstore.activities.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.kk.farmstore.R;
import com.kk.farmstore.adapter.USBAdapter;
import com.kk.farmstore.billFormat.usb.USBFifityEightMMTwoInch;
import com.kk.farmstore.billFormat.usb.USBPrinting;
import com.kk.farmstore.common.FastItemsMenuLoad;
import com.kk.farmstore.common.LoadMenu;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.model.CustomerRegister;
import com.kk.farmstore.model.FarmOrderDetail_Model;
import com.kk.farmstore.model.FarmOrderMaster_Model;
import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.OfferModel;
import com.kk.farmstore.model.Print;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.PromoCodeModel;
import com.kk.farmstore.model.loyalty.EarnLoyalty;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sale screen of one counter: products are picked from the loaded menu (or a hot key), the bill
 * is totalled with an optional promo code, paid in cash, card or UPI, kept as an unsynced order for
 * the counter, taken off the local stock and printed. A bill with a customer mobile then goes on to
 * the loyalty screen.
 */
public class FarmStoreActivity extends AppCompatActivity {
    private final DecimalFormat df2 = new DecimalFormat("0.00");
    /**
     * Counter number from the launching intent, 1 when none is passed; it goes into the title, the
     * sale ID and the order row.
     */
    int counter;
    String plant_code, user_id;
    PrabhatRepository prabhatRepository;
    AppDatabase appDatabase;
    Spinner spinner_product;
    LinearLayout hotkey_layout, bill_layout;
    EditText et_qty, et_coupon, et_mobile, et_name, et_cash, et_card, et_upi, et_cash_taken;
    CheckBox cb_markdown;
    TextView txt_offer, txt_total, txt_change;
    /**
     * Lines of the open bill; the same product can appear on several lines, for example once at
     * the normal rate and once at a markdown rate.
     */
    List<ProductMaster> billItems = new ArrayList<>();
    /**
     * Offer for the current bill: type 1 adds a free item, type 2 takes a flat amount off; null
     * means none.
     */
    OfferModel offerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_store);
        SharedPref.init(getApplicationContext());
        SharedPref1.init(getApplicationContext());
        counter = getIntent().getIntExtra("counter", 1);
        getSupportActionBar().setTitle("Counter " + counter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        plant_code = SharedPref.read("plant_code", "");
        user_id = SharedPref.read("user_id", "");
        appDatabase = AppDatabase.getAppDatabase(this);
        prabhatRepository = new PrabhatRepository(this);
        spinner_product = findViewById(R.id.spinner_product);
        hotkey_layout = findViewById(R.id.hotkey_layout);
        bill_layout = findViewById(R.id.bill_layout);
        et_qty = findViewById(R.id.et_qty);
        et_coupon = findViewById(R.id.et_coupon);
        et_mobile = findViewById(R.id.et_mobile);
        et_name = findViewById(R.id.et_name);
        et_cash = findViewById(R.id.et_cash);
        et_card = findViewById(R.id.et_card);
        et_upi = findViewById(R.id.et_upi);
        et_cash_taken = findViewById(R.id.et_cash_taken);
        cb_markdown = findViewById(R.id.cb_markdown);
        txt_offer = findViewById(R.id.txt_offer);
        txt_total = findViewById(R.id.txt_total);
        txt_change = findViewById(R.id.txt_change);

        prabhatRepository.fetchAllReadyStock1().observe(this, new Observer<List<ProductMaster>>() {
            @Override
            public void onChanged(List<ProductMaster> products) {
                // The spinner lists these products after a "Select Product" entry, so spinner
                // position p is index p - 1 of this list; addItem relies on both coming from the
                // same list.
                FastItemsMenuLoad.setItemMenuList(new ArrayList<>(products));
                List<String> names = new ArrayList<>();
                names.add("Select Product");
                for (ProductMaster p : products) {
                    names.add(p.getProductName() + "  Rs " + p.getRate() + " / " + p.getUom());
                }
                spinner_product.setAdapter(new ArrayAdapter<>(FarmStoreActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        });
        prabhatRepository.fetchAllHotKey().observe(this, new Observer<List<HotKeys>>() {
            @Override
            public void onChanged(List<HotKeys> hotKeys) {
                FastItemsMenuLoad.setItemListForHotKey(new ArrayList<>(hotKeys));
                hotkey_layout.removeAllViews();
                for (final HotKeys hotKey : hotKeys) {
                    Button key = new Button(FarmStoreActivity.this);
                    key.setText(hotKey.getHotkey() + " " + hotKey.getProdcutname());
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first menu product whose code, as text, equals the hot key's
                            // product ID is selected; if the menu holds no such product, a toast
                            // shows and nothing is selected.
                            List<ProductMaster> menu = FastItemsMenuLoad.getItemMenuList();
                            for (int i = 0; i < menu.size(); i++) {
                                if (String.valueOf(menu.get(i).getProduct_Code()).equals(hotKey.getPro_id())) {
                                    spinner_product.setSelection(i + 1);
                                    et_qty.requestFocus();
                                    return;
                                }
                            }
                            showMDToast("Stock not available");
                        }
                    });
                    hotkey_layout.addView(key);
                }
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItem();
            }
        });
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPromoCode(et_coupon.getText().toString().trim());
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBill();
            }
        });
        // Draws the empty bill so the total and offer labels start cleared.
        showBill();
    }

    private void addItem() {
        int position = spinner_product.getSelectedItemPosition();
        // Position 0 is the "Select Product" prompt.
        if (position <= 0) {
            showMDToast("Select Product");
            return;
        }
        ProductMaster product = FastItemsMenuLoad.getItemMenuList().get(position - 1);
        // amount() gives 0 for blank or non-numeric input, so those land in the "Enter Quantity"
        // check too.
        double qty = amount(et_qty);
        if (qty <= 0) {
            showMDToast("Enter Quantity");
            return;
        }
        double rate = product.getRate();
        // A markdown line takes the markdown rate instead of the menu rate; the markdown row
        // stores its stock and rate as text.
        if (cb_markdown.isChecked()) {
            MarkDownModel markDown = prabhatRepository.getMarkDownInfo(String.valueOf(product.getProduct_Code()));
            if (markDown == null || qty > Double.parseDouble(markDown.getStock())) {
                showMDToast("No Markdown Stock");
                return;
            }
            rate = Double.parseDouble(markDown.getRate());
        }
        // Quantity of this product already on the bill, across all its lines; for example, with a
        // stock of 5 and 3 already billed, adding 3 gives 6 and is refused.
        double inBill = 0;
        for (ProductMaster line : billItems) {
            if (line.getProduct_Code().equals(product.getProduct_Code())) {
                inBill += line.getQty();
            }
        }
        if (inBill + qty > product.getIndentQuantity()) {
            showMDToast("Only " + product.getIndentQuantity() + " in Stock");
            return;
        }
        ProductMaster line = new ProductMaster();
        line.setProduct_Code(product.getProduct_Code());
        line.setProductName(product.getProductName());
        line.setHsc_code(product.getHsc_code());
        line.setUom(product.getUom());
        line.setRate(rate);
        line.setQty(qty);
        // The line total is worked out once here, for example 2.5 x 40 = 100; grossTotal and the
        // tax in saveBill add up these stored totals.
        line.setTotal_amt(rate * qty);
        line.setCGST(product.getCGST());
        line.setSGST(product.getSGST());
        line.setIGST(product.getIGST());
        billItems.add(line);
        et_qty.setText("");
        cb_markdown.setChecked(false);
        spinner_product.setSelection(0);
        // the offer was worked out for the bill as it was
        offerModel = null;
        showBill();
    }

    // A code is checked on the device against the promo-code rows the menu load brought.
    private void applyPromoCode(String code) {
        // A blank code skips the lookup and counts as invalid.
        PromoCodeModel promo = code.isEmpty() ? null : prabhatRepository.fetchPromocode(code);
        // Dates are compared as text, which follows date order for values written as yyyy-MM-dd; a
        // null bound leaves that side open.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        if (promo == null) {
            showMDToast("Invalid Promo Code");
        } else if (!Boolean.TRUE.equals(promo.getStatus()) || !Boolean.TRUE.equals(promo.getDisplayinApp())
                || (promo.getValidFrom() != null && today.compareTo(promo.getValidFrom()) < 0)
                || (promo.getValidTo() != null && today.compareTo(promo.getValidTo()) > 0)) {
            showMDToast("Promo Code Not Active");
        } else if (grossTotal() < promo.getMinimumOrderValue()) {
            showMDToast("Minimum Order Value Rs " + promo.getMinimumOrderValue());
        } else if (promo.getOfferProductID() != null && promo.getOfferProductID() > 0) {
            double bought = 0;
            for (ProductMaster line : billItems) {
                if (line.getProduct_Code().equals(promo.getProductID())) {
                    bought += line.getQty();
                }
            }
            ProductMaster free = prabhatRepository.getProductInfo(String.valueOf(promo.getOfferProductID()));
            if (bought < promo.getQuantity() || free == null) {
                showMDToast("Promo Code Not Applicable");
                return;
            }
            ProductMaster freeItem = new ProductMaster();
            freeItem.setProduct_Code(free.getProduct_Code());
            freeItem.setProductName(free.getProductName());
            freeItem.setQty(promo.getOfferQuantity());
            freeItem.setRate(0);
            offerModel = offer(1, 0, freeItem, promo.getCouponCode());
        } else {
            // The discount is taken as a flat amount, capped by MaxOfferValue when that is
            // positive; for example, 150 with a cap of 100 becomes 100.
            double discount = promo.getDiscountonTotalOrderValue();
            if (promo.getMaxOfferValue() > 0) {
                discount = Math.min(discount, promo.getMaxOfferValue());
            }
            offerModel = offer(2, discount, null, promo.getCouponCode());
        }
        showBill();
    }

    private OfferModel offer(int type, double discount, ProductMaster freeItem, String code) {
        OfferModel offer = new OfferModel();
        offer.setOffer_type(type);
        offer.setDiscount_val(discount);
        offer.setProductMaster(freeItem);
        offer.setPromocode(code);
        return offer;
    }

    private double grossTotal() {
        double gross = 0;
        for (ProductMaster line : billItems) {
            gross += line.getTotal_amt();
        }
        return gross;
    }

    private double netTotal() {
        // Only type 2 changes the amount, rounded to whole rupees; for example, a discount of 49.6
        // on a gross of 500 gives 450. A free item adds nothing to the total.
        double discount = offerModel != null && offerModel.getOffer_type() == 2 ? Math.round(offerModel.getDiscount_val()) : 0;
        return grossTotal() - discount;
    }

    private void showBill() {
        bill_layout.removeAllViews();
        int i = 1;
        for (ProductMaster line : billItems) {
            TextView row = new TextView(this);
            row.setText(i++ + ") " + line.getProductName() + "  " + line.getQty() + " x " + df2.format(line.getRate()) + " = " + df2.format(line.getTotal_amt()));
            bill_layout.addView(row);
        }
        if (offerModel == null) {
            txt_offer.setText("");
        } else if (offerModel.getOffer_type() == 1) {
            txt_offer.setText("Free : " + offerModel.getProductMaster().getProductName() + " Qty " + offerModel.getProductMaster().getQty());
        } else {
            // The discount shown is rounded in the same way as in netTotal, so the label agrees
            // with the total.
            txt_offer.setText("Discount : " + df2.format(Math.round(offerModel.getDiscount_val())));
        }
        txt_total.setText("Total : " + df2.format(netTotal()));
    }

    private void saveBill() {
        String mno = et_mobile.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        if (billItems.isEmpty()) {
            showMDToast("Add Item");
            return;
        }
        // The mobile is optional; if given, only its length of 10 is checked.
        if (!mno.isEmpty() && mno.length() != 10) {
            showMDToast("Enter Valid Mobile No");
            return;
        }
        double net = netTotal();
        double cash = amount(et_cash), card = amount(et_card), upi = amount(et_upi);
        // With all three payment fields empty or zero, the whole bill counts as paid in cash.
        if (cash + card + upi == 0) {
            cash = net;
        }
        // The split must match the net total to within 0.001; for example, a 450 bill passes with
        // cash 200 and card 250.
        if (Math.abs(cash + card + upi - net) > 0.001) {
            showMDToast("Payment must equal Bill Amount " + df2.format(net));
            return;
        }
        // A blank cash-taken field means exact cash; for example, cash 200 and 500 taken gives a
        // change of 300.
        double cashTaken = et_cash_taken.getText().toString().trim().isEmpty() ? cash : amount(et_cash_taken);
        if (cashTaken < cash) {
            showMDToast("Cash Taken is less than Cash Amount");
            return;
        }
        txt_change.setText("Change : " + df2.format(cashTaken - cash));

        MyUtility myUtility = new MyUtility();
        String saleDate = myUtility.getCreationDate();
        FarmOrderMaster_Model order = new FarmOrderMaster_Model();
        // The sale ID joins the plant code, the counter number and the formatted current time. The
        // same ID goes on every detail row, into the loyalty invoice number and onto the print.
        order.SaleID = plant_code + counter + myUtility.getOrderMasterFormatedDate();
        order.UserID = user_id;
        order.Counter = String.valueOf(counter);
        order.StoreID = plant_code;
        order.SaleDate = saleDate;
        order.TotalAmount = df2.format(net);
        order.TotalCash = df2.format(cash);
        order.TotalCard = df2.format(card);
        order.TotalUPI = df2.format(upi);
        order.TotalEComID = "0";
        order.CashTaken = df2.format(cashTaken);
        order.Change = df2.format(cashTaken - cash);
        // The stored discount is the unrounded offer value, while TotalAmount holds the rounded
        // net; a free-item offer stores its 0 discount.
        order.DiscountedCash = offerModel == null ? "0" : df2.format(offerModel.getDiscount_val());
        order.Promocode = offerModel == null ? "" : offerModel.getPromocode();
        order.offer_type = offerModel == null ? 0 : offerModel.getOffer_type();
        order.mobile_number = mno;
        order.cust_name = name;
        order.SentToServer = "0";
        double tax = 0;
        ArrayList<FarmOrderDetail_Model> details = new ArrayList<>();
        for (ProductMaster line : billItems) {
            // Rates include GST, so the tax share is total / (100 + IGST) x IGST; for example, 118
            // at 18 % gives 18. This is summed over the paid lines before any discount.
            tax += line.getTotal_amt() / (line.getIGST() + 100) * line.getIGST();
            details.add(detail(line, order.SaleID, saleDate, 0));
        }
        // The free item becomes an extra detail row flagged 1 with a zero total, so the stock
        // update below also takes it off stock.
        if (offerModel != null && offerModel.getOffer_type() == 1) {
            FarmOrderDetail_Model free = detail(offerModel.getProductMaster(), order.SaleID, saleDate, 1);
            free.productMaster = offerModel.getProductMaster();
            details.add(free);
        }
        order.TotalTaxAmount = df2.format(tax);
        order.FarmOrderDetail = details;

        DeliveryModel deliveryModel = new DeliveryModel();
        // The whole order goes into the row as JSON with synch "0". The row's order_id holds the
        // counter and its remark holds the net total.
        deliveryModel.setOrderInfo(new Gson().toJson(order));
        deliveryModel.setOrder_id(order.Counter);
        deliveryModel.setMno(mno);
        deliveryModel.setFiled1(name);
        deliveryModel.setDeliverydate(saleDate);
        deliveryModel.setRemark(order.TotalAmount);
        deliveryModel.setBill_number("");
        deliveryModel.setSynch("0");
        prabhatRepository.insertOrder(deliveryModel);
        prabhatRepository.updateStock(details);
        // Printing gets a copy because billItems is replaced once the bill is saved.
        printBill(new ArrayList<>(billItems), mno, name, order.SaleID, offerModel);
        showMDToast("Bill Saved");

        if (!mno.isEmpty()) {
            EarnLoyalty earn = new EarnLoyalty();
            earn.setTxnType("03");
            earn.setDatetime(saleDate);
            earn.setMobileNo(mno);
            earn.setCounterId(SharedPref.read("counter_id", ""));
            try {
                // If the HMAC cannot be built, the MAC stays unset and the hand-off to
                // registration still goes ahead.
                earn.setMAC(MyUtility.sStringToHMACMD5(SharedPref.read("counter_id", ""), SharedPref.read("mac_id", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            earn.setInvoiceNo(order.SaleID);
            earn.setInvoiceAmt(order.TotalAmount);
            earn.setBillingId("");
            earn.setTranSource("2");
            earn.setSalesmanId(user_id);
            earn.setCountryCode("91");
            CustomerRegister customerRegister = new CustomerRegister();
            customerRegister.setName(name);
            customerRegister.setMno(mno);
            customerRegister.setOid(order.SaleID);
            customerRegister.setEarnLoyalty(earn);
            Intent intent = new Intent(this, RegisterActivity.class);
            // Flag 2 with the serialized CustomerRegister passes the loyalty earn request to
            // RegisterActivity.
            intent.putExtra("flag", 2);
            intent.putExtra("model", new Gson().toJson(customerRegister));
            startActivity(intent);
        }
        // Clearing the bill and the offer here readies the counter for the next sale, even while
        // the registration screen is open on top.
        billItems = new ArrayList<>();
        offerModel = null;
        for (EditText field : new EditText[]{et_coupon, et_mobile, et_name, et_cash, et_card, et_upi, et_cash_taken}) {
            field.setText("");
        }
        showBill();
    }

    private FarmOrderDetail_Model detail(ProductMaster line, String saleId, String saleDate, int freeItem) {
        FarmOrderDetail_Model detail = new FarmOrderDetail_Model();
        detail.ProductID = String.valueOf(line.getProduct_Code());
        detail.Productname = line.getProductName();
        // Numbers are stored with String.valueOf, so a quantity of 2 becomes "2.0".
        detail.Rate = String.valueOf(line.getRate());
        detail.Quantity = String.valueOf(line.getQty());
        detail.total_amt = String.valueOf(line.getTotal_amt());
        detail.CGST = String.valueOf(line.getCGST());
        detail.SGST = String.valueOf(line.getSGST());
        detail.SaleID = saleId;
        detail.RCreationDate = saleDate;
        detail.free_item = freeItem;
        return detail;
    }

    // The printer settings choose the way: "0" Bluetooth, "1" network printer, anything else USB.
    private void printBill(List<ProductMaster> items, String mno, String name, String bill, OfferModel offer) {
        String printer_type = SharedPref1.read("printer_type", "");
        // With no printer type saved, the bill is still saved and only a toast shows.
        if (printer_type.isEmpty()) {
            showMDToast(getString(R.string.msg26));
        } else if (printer_type.equals("0") || printer_type.equals("1")) {
            new Print(this, 1).printBill(name, mno, printer_type, "", SharedPref1.read("printer_ip", ""), SharedPref1.read("printer", ""),
                    prabhatRepository, items, bill, offer);
        } else {
            try {
                // USB bills are drawn as a 58 mm bitmap whatever width is set. When createConn
                // finds no printer, the first send in printBill throws, and this catch reports it.
                Bitmap bitmap = new USBFifityEightMMTwoInch().writePrint1(this, prabhatRepository, items, mno, name, bill, offer, "").getBill_bitmap();
                USBAdapter usbAdapter = new USBAdapter();
                usbAdapter.createConn(this);
                usbAdapter.printBill(this, new USBPrinting(3, bitmap).getFinalBytesForPrinting());
                usbAdapter.closeConnection(this);
            } catch (Exception e) {
                e.printStackTrace();
                showMDToast("No available USB print device");
            }
        }
    }

    /**
     * Blank or non-numeric input counts as 0.
     */
    private static double amount(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showMDToast(String message) {
        MDToast.makeText(this, message).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search_id) {
            // Loads the sale products again; the observers in onCreate redraw the spinner and hot
            // keys when the stored lists change.
            LoadMenu.getSaleProduct(this, plant_code, appDatabase, prabhatRepository);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
