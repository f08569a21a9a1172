/*
 * Holds the graph config and session environment that a graph's bindings start from;
 * GraphComponent keeps one as modules.
 */
package app.pipe.modules;

import app.pipe.core.GraphConfig;
import app.pipe.core.SessionEnvironment;

public final class GraphModules {
    public final GraphConfig graphConfig;
    public final SessionEnvironment environment;

    public GraphModules(GraphConfig graphConfig, SessionEnvironment environment) {
        this.graphConfig = graphConfig;
        this.environment = environment;
    }
}
