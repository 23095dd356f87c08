/*
 * Holds one report filter, a field name with its list of accepted values, exposed through getters;
 * the no-argument constructor leaves both null.
 */
package seldania.dtos;

import java.util.List;

public class FilterDTOs {
    public static class Filter {
        String name;
        List<String> values;

        public String getName() {
            return name;
        }

        public List<String> getValues() {
            return values;
        }

        public Filter(String name, List<String> values) {
            this.name = name;
            this.values = values;
        }

        public Filter() {
        }
    }
}
