/*
 * Rewrites a SQL string together with its arguments so that each array or list argument becomes
 * separate bind values, with the placeholder text expanded to match. It then turns every argument
 * into a string in the order its placeholder appears. The constructor runs these steps in order:
 * expandArrayArgs edits sql and replaces args, then parseArguments reads both to fill stringArgs.
 * getSql and getStringArgs return the results.
 */
package com.beldazo.messengerapi;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlStatement {

    private final String firstToken = "";
    private final String secondToken = "";

    private final String thirdToken = "";
    private final String fourthToken = "";

    private final String fifthToken = "";

    String sql;
    Object[] args;
    String[] stringArgs;

    public SqlStatement(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;

        expandArrayArgs();
        parseArguments();
    }

    public String getSql() {
        return this.sql;
    }

    public String[] getStringArgs() {
        return this.stringArgs;
    }

    /**
     * Replaces the first match in sql with length generated pieces. In the second branch the
     * pieces carry the numbers id + 1 + offset + i; for id 1, offset 0 and length 3 these are 2, 3
     * and 4, one per flattened value.
     */
    private void expandPlaceholder(final int id, final int offset, int length) {
        if (!Pattern.compile("").matcher(sql).find()) {
            sql = sql.replaceFirst("", TemplateUtils.repeatPattern("", "", length));
        } else {
            sql = sql.replaceFirst("", TemplateUtils.mapIndexed("", length, new TemplateUtils.Formatter() {
                @Override
                public String format(int i) {
                    return Matcher.quoteReplacement("" + (id + 1 + offset + i) + "");
                }
            }));
        }
    }

    /**
     * Renumbers later numbered placeholders so they still point at their value after the current
     * argument grows into value entries. Indices from id + 2 + offset up to args.length + offset
     * rise by value - 1. Example: three args with a 3-item list at id 1 and offset 0: index 3
     * becomes 5, because two extra values now sit before it.
     */
    private void shiftPlaceholders(int id, int offset, int value) {
        if (sql.matches("" + (id + 1 + offset) + "")) {
            throw new RuntimeException("");
        }

        Matcher matcher = Pattern.compile("", Pattern.CASE_INSENSITIVE).matcher(sql);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            int index = -1;
            if (matcher.group(2) != null) {
                index = Integer.parseInt(matcher.group(2));
            }

            // Matches outside the range are not replaced, so appendReplacement and appendTail copy
            // them through unchanged.
            if (index >= (id + 1 + offset + 1) && index < (args.length + offset + 1)) {
                matcher.appendReplacement(sb, Matcher.quoteReplacement("" + (index + value - 1) + ""));
            }
        }
        matcher.appendTail(sb);

        sql = sb.toString();
    }

    /**
     * Example: args [a, [x, y, z], b] become [a, x, y, z, b]. After the list, offset is 2, so
     * positions computed from the original id of later arguments move by two. args keeps its
     * original length until the last line, which the range in shiftPlaceholders relies on.
     */
    private void expandArrayArgs() {
        // For each given argument we are checking if it is an array, then we will expand it
        // We need to shift all the placeholders to get the correct index
        ArrayList<Object> expandedArgs = new ArrayList<>();
        int offset = 0;

        for (int id = 0; id < args.length; id++) {
            Object arg = args[id];
            if (ArgUtils.isArray(arg)) {
                int length = ArgUtils.lengthOf(arg);

                // Expand arguments
                for (int i = 0; i < length; i++) {
                    expandedArgs.add(ArgUtils.elementAt(arg, i));
                }

                // Repair placeholders
                shiftPlaceholders(id, offset, length);
                // Runs after shiftPlaceholders because the numbers it writes, such as 3 in 2, 3,
                // 4, fall inside the range that shiftPlaceholders moves. Swapping the two calls
                // would renumber them too.
                expandPlaceholder(id, offset, ArgUtils.lengthOf(arg));

                // Increase the offset to keep track of shifts
                offset += length - 1;
            } else if (ArgUtils.isList(arg)) {
                List<Object> list = (List<Object>)arg;
                for (int i = 0; i < list.size(); i++) {
                    expandedArgs.add(list.get(i));
                }

                shiftPlaceholders(id, offset, list.size());
                expandPlaceholder(id, offset, list.size());

                // A list of n items adds n - 1 extra values; 3 items add 2.
                offset += list.size() - 1;
            } else {
                expandedArgs.add(arg);
            }
        }

        // parseArguments reads this flattened array, not the one passed to the constructor.
        this.args = expandedArgs.toArray(new Object[expandedArgs.size()]);
    }

    /**
     * A match with a captured number n takes args[n - 1], so 2 selects args[1]; a match without
     * one takes args at the running counter id.
     */
    private void parseArguments() {
        ArrayList<String> result = new ArrayList<>();

        Matcher matcher = Pattern.compile("", Pattern.CASE_INSENSITIVE).matcher(sql);

        if (Pattern.compile("").matcher(sql).find()) {
            throw new RuntimeException("");
        }

        if (TemplateUtils.countOf(sql, "") != 0 && TemplateUtils.countOf(sql, "") != TemplateUtils.countOf(sql, "")) {
            throw new RuntimeException("");
        }

        int id = 0;
        while (matcher.find()) {
            matcher.appendReplacement(new StringBuffer(), matcher.group(0));

            if (matcher.group(2) != null) {
                int i = Integer.parseInt(matcher.group(2)) - 1;
                if (i >= 0 && i < args.length) {
                    // A null argument stays null rather than becoming the text null.
                    result.add(args[i] == null ? null : args[i].toString());
                } else if (i == id) {
                    result.add(args[id] == null ? null : args[id].toString());
                } else {
                    throw new RuntimeException("");
                }
            } else {
                if (id < args.length) {
                    result.add(args[id] == null ? null : args[id].toString());
                }
            }
            id++;
        }

        sql = sql.replaceAll("", "");

        // The rewritten sql must hold as many matches as values were collected; otherwise it
        // throws instead of binding values to the wrong places.
        if (TemplateUtils.countMatches(sql, "") != result.size()) {
            throw new RuntimeException("");
        }

        this.stringArgs = result.toArray(new String[result.size()]);
    }
}
