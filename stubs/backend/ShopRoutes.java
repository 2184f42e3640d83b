/*
 * Stand-in backend (see StandInServer): the levels, VIP, shop, props, medals, gift wall (issue 13).
 */
package backend;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void install(StandInServer server) {
    }
}
