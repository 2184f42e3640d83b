/*
 * Stand-in backend (see StandInServer): the wallet: recharge, records, exchange, withdrawal (issue 14).
 */
package backend;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void install(StandInServer server) {
    }
}
