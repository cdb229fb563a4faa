/*
 * Part of the backend stand-in: orders between a shipper and a boat side and their states.
 * Status: 1 awaiting the first payment, 2 paid and under way, 3 arrived (awaiting the final
 * payment), 4 awaiting the port check, 5 port-checked (awaiting the difference), 6 finished,
 * 7 repealed.
 */
package shipserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderApi extends Api {

    public static class Order {
        public String oid;
        public String orderno;
        public String shipperUid;
        public String boatUid;
        public String adminUid;
        public Map<String, Object> goods;
        public Map<String, Object> boat;
        public double weight;
        public double check_weight;
        public double dealprice;
        public double prerate = 30;
        public double finalrate = 70;
        public int status = 1;
        public String add_time;
        public String pay_time;
        public String arrive_time;
        public String check_time;
        public String finish_time;
        public String cancel_time;
        public String remark;
        public double paid;
    }

    public final Map<String, Order> byId = new LinkedHashMap<>();

    OrderApi(ShipServer server) {
        super(server);
    }

    /**
     * Opens an order (status 1, awaiting the first payment) when a deal is made. goods: the cargo
     * demand's fields as the order screens read them (oid, name, weight, load_state, load_time,
     * shipment_state, shipment_require, start_harbor_oid, start_harbor_name, end_harbor_oid,
     * end_harbor_name, transit_weight, total_weight); boat: oid, boat_oid, boat_name, boat_idcode,
     * boat_payload, harbor_oid, harbor_name, admin_mobile. adminUid: the boat's admin, or null.
     */
    public Order open(String shipperUid, String boatUid, String adminUid, Map<String, Object> goods,
                      Map<String, Object> boat, double weight, double dealprice) {
        Order order = new Order();
        order.oid = newId();
        order.orderno = "SO" + System.currentTimeMillis() % 100000000 + order.oid;
        order.shipperUid = shipperUid;
        order.boatUid = boatUid;
        order.adminUid = adminUid;
        order.goods = goods == null ? new LinkedHashMap<>() : goods;
        order.boat = boat == null ? new LinkedHashMap<>() : boat;
        order.weight = weight;
        order.dealprice = dealprice;
        order.add_time = now();
        byId.put(order.oid, order);
        return order;
    }

    /** The orders this user takes part in, newest first. */
    public List<Order> of(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : byId.values()) {
            if (uid.equals(order.shipperUid) || uid.equals(order.boatUid) || uid.equals(order.adminUid)) {
                list.add(0, order);
            }
        }
        return list;
    }
}
