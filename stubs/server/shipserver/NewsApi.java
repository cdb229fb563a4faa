/*
 * Part of the backend stand-in.
 */
package shipserver;

public class NewsApi extends Api {

    NewsApi(ShipServer server) {
        super(server);
    }
}
