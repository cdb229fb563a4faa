/*
 * Part of the backend stand-in: each user's messages (written by the areas when something happens
 * to the user's certification, demands or orders) and the users' feedback.
 */
package shipserver;

import java.util.ArrayList;
import java.util.Collections;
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
        server.route("/api/message_list", form -> {
            UserApi.User user = user(form);
            List<Message> newestFirst = new ArrayList<>(list(user));
            Collections.reverse(newestFirst);
            return page(form, newestFirst);
        });
        server.route("/api/add_feed_back", form -> {
            Feedback f = new Feedback();
            f.uid = user(form).uid;
            f.content = need(form, "content");
            f.addtime = now();
            feedback.add(f);
            return null;
        });
    }

    /** Writes a message to the user; any area calls this when something happens to the user. */
    public void add(UserApi.User user, String title, String details) {
        Message m = new Message();
        m.id = newId();
        m.title = title;
        m.details = details;
        m.addtime = now();
        list(user).add(m);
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
