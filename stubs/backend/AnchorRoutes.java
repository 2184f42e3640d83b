/*
 * Stand-in backend (see StandInServer): the anchors and agencies (issue 16).
 */
package backend;

final class AnchorRoutes {

    private AnchorRoutes() {
    }

    static void install(StandInServer server) {
    }
}
