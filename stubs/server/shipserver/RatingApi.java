/*
 * Part of the backend stand-in.
 */
package shipserver;

public class RatingApi extends Api {

    RatingApi(ShipServer server) {
        super(server);
    }
}
