/*
 * Stand-in backend (see StandInServer): the news and notices (issue 18).
 */
package backend;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void install(StandInServer server) {
    }
}
