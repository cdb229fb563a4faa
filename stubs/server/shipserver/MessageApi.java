/*
 * Part of the backend stand-in.
 */
package shipserver;

public class MessageApi extends Api {

    MessageApi(ShipServer server) {
        super(server);
    }
}
