/*
 * Stand-in backend (see StandInServer): the families (issue 15).
 */
package backend;

final class FamilyRoutes {

    private FamilyRoutes() {
    }

    static void install(StandInServer server) {
    }
}
