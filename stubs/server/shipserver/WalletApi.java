/*
 * Part of the backend stand-in.
 */
package shipserver;

public class WalletApi extends Api {

    WalletApi(ShipServer server) {
        super(server);
    }
}
