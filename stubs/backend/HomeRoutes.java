/*
 * Stand-in backend (see StandInServer): the home lists, search, rankings, tasks, room creation (issue 8).
 */
package backend;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install(StandInServer server) {
    }
}
