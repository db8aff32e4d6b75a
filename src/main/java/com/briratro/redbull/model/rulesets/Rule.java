/*
 * Holds one rule's value, row state and type string as public fields, which default to empty text
 * and zero.
 */
package com.briratro.redbull.model.rulesets;

public class Rule {
    public String value = "";
    public int objectRowState = 0;
    public String type = "";

    @Override
    public String toString() {
        return "Rule: " + value + " " + objectRowState + " " + type;
    }
}
