/*
 * Stand-in backend (see StandInServer): the login and account paths (issue 7).
 */
package backend;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(StandInServer server) {
    }
}
