package Modifiers;

/** Stands for Compose's Modifier.Node: the base of a node that a modifier puts in the tree. */
public abstract class Node {
}
