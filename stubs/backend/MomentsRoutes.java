/*
 * Stand-in backend (see StandInServer): the moments (issue 17).
 */
package backend;

final class MomentsRoutes {

    private MomentsRoutes() {
    }

    static void install(StandInServer server) {
    }
}
