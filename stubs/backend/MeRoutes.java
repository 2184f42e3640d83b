/*
 * Stand-in backend (see StandInServer): the user space, profile, friends, likes, guardians, my rooms, settings (issue 12).
 */
package backend;

final class MeRoutes {

    private MeRoutes() {
    }

    static void install(StandInServer server) {
    }
}
