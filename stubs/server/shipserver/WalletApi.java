/*
 * Part of the backend stand-in: each user's account balance and pay password.
 */
package shipserver;

import java.util.HashMap;
import java.util.Map;

public class WalletApi extends Api {

    final Map<String, Double> balances = new HashMap<>();
    final Map<String, String> payPasswords = new HashMap<>();

    WalletApi(ShipServer server) {
        super(server);
    }

    public double balance(String uid) {
        return balances.getOrDefault(uid, 0.0);
    }

    public void credit(String uid, double amount) {
        balances.put(uid, balance(uid) + amount);
    }

    public void setPayPassword(String uid, String password) {
        payPasswords.put(uid, password);
    }

    public boolean hasPayPassword(String uid) {
        return payPasswords.containsKey(uid);
    }

    /** Takes the amount from the balance; refused without the right pay password or enough money. */
    public void debit(String uid, String password, double amount) throws ShipServer.Refusal {
        if (!hasPayPassword(uid)) {
            throw new ShipServer.Refusal("请先设置支付密码");
        }
        if (!payPasswords.get(uid).equals(password)) {
            throw new ShipServer.Refusal("支付密码错误");
        }
        if (balance(uid) < amount) {
            throw new ShipServer.Refusal("余额不足");
        }
        balances.put(uid, balance(uid) - amount);
    }
}
