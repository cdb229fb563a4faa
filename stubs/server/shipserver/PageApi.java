/*
 * Part of the backend stand-in.
 */
package shipserver;

public class PageApi extends Api {

    PageApi(ShipServer server) {
        super(server);
    }
}
