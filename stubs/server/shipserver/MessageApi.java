/*
 * Part of the backend stand-in: each user's messages and the users' feedback. A user's messages
 * are those written to them (certification reviews, or any area's add) and one for each step of
 * their orders (OrderApi) and each quote on their cargo demands (MarketApi).
 */
package shipserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageApi extends Api {

    public static class Message {
        public String id;
        public String title;
        public String details;
        public String addtime;
    }

    public static class Feedback {
        public String uid;
        public String content;
        public String addtime;
    }

    final Map<String, List<Message>> byUid = new LinkedHashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();

    MessageApi(ShipServer server) {
        super(server);
        server.route("/api/message_list", form -> page(form, feed(user(form))));
        server.route("/api/add_feed_back", form -> {
            Feedback f = new Feedback();
            f.uid = user(form).uid;
            f.content = need(form, "content");
            f.addtime = now();
            feedback.add(f);
            return null;
        });
    }

    /** The user's messages, newest first. */
    List<Message> feed(UserApi.User user) {
        List<Message> all = new ArrayList<>(list(user));
        for (OrderApi.Order order : server.orders.of(user.uid)) {
            String about = "订单" + order.orderno;
            step(all, about + "已成交", order.add_time);
            step(all, about + "首款已支付", order.pay_time);
            step(all, about + "船舶已到港", order.arrive_time);
            step(all, about + "已验港", order.check_time);
            step(all, about + "已完成", order.finish_time);
            step(all, about + "已取消", order.cancel_time);
        }
        for (MarketApi.Bid bid : server.market.bids.values()) {
            MarketApi.Demand goods = server.market.demands.get(bid.goods_id);
            if (goods != null && goods.uid.equals(user.uid) && !bid.uid.equals(user.uid)) {
                all.add(message("收到报价", "您的货源" + goods.name + "收到报价" + bid.price + "元/吨", bid.addtime));
            }
        }
        Collections.reverse(all);
        all.sort(new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return b.addtime.compareTo(a.addtime);
            }
        });
        return all;
    }

    private static void step(List<Message> all, String details, String time) {
        if (time != null) {
            all.add(message("订单消息", details, time));
        }
    }

    private static Message message(String title, String details, String addtime) {
        Message m = new Message();
        m.id = newId();
        m.title = title;
        m.details = details;
        m.addtime = addtime;
        return m;
    }

    /** Writes a message to the user; any area calls this when something happens to the user. */
    public void add(UserApi.User user, String title, String details) {
        list(user).add(message(title, details, now()));
    }

    /** The user's messages, oldest first. */
    public List<Message> list(UserApi.User user) {
        List<Message> list = byUid.get(user.uid);
        if (list == null) {
            list = new ArrayList<>();
            byUid.put(user.uid, list);
        }
        return list;
    }
}
