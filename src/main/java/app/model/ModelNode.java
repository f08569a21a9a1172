package app.model;

/** A node of a model; it is named by its class. */
public class ModelNode {
}
